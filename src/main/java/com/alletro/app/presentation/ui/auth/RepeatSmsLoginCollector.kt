/*
 * Handles each result of a repeated login code request by SMS. Success restarts the SMS timer and
 * logs, and a plain error is only logged. An error response is parsed for the log, then switches
 * the view model to email-only and posts an event that offers sending the code by email.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsLoginCollector(private val viewModel: EditEmailConfirmViewModel) :
    FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(smsResp: Result<APIResponse<JsonElement>>) {
        when (smsResp) {
            is Result.Success -> {
                viewModel.startTimer()
                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
            is Result.ErrorResponse -> {
                val errorResp =
                    viewModel.gson.fromJson(smsResp.data.data, APIResponse::class.java)
                Log.d("ConfirmViewModel", "error response $errorResp")
                viewModel.onlyEmail = true
                viewModel.availableEmailSendSms.postValue(Event(true))
            }
        }
    }
}
