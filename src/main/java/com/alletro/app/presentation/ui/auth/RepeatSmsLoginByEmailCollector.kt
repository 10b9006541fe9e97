/*
 * Handles each result of a repeated code request in the email login flow. Success restarts the
 * view model's email timer, while a plain error or an error response is only logged.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsLoginByEmailCollector(private val viewModel: EditEmailConfirmViewModel) :
    FlowCollector<Result<APIResponse<JsonElement>>> {

    override suspend fun emit(smsResp: Result<APIResponse<JsonElement>>) {
        when (smsResp) {
            is Result.Success -> {
                viewModel.startTimerForEmail()

                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
            is Result.ErrorResponse -> {
                // The error body sits in the response's own data element, so Gson parses it again
                // as a raw APIResponse just to print it in the log line.
                val errorResp =
                        viewModel.gson.fromJson(smsResp.data.data, APIResponse::class.java)

                Log.d("ConfirmViewModel", "error response $errorResp")
               }
        }
    }
}
