/*
 * Handles each result of a phone repeat-SMS request on the edit-phone confirm screen. Success
 * restarts the SMS timer and a plain error is only logged. An error response switches the view
 * model to email-only mode and signals that sending by email is available.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsLoginCollectorForEditPhoneConfirm(
    private val model: EditPhoneConfirmViewModel
) : FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                model.startTimer()
                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
            is Result.ErrorResponse -> {
                Log.d(
                    "ConfirmViewModel",
                    "error response " + model.gson.fromJson(
                        value.data.data,
                        APIResponse::class.java
                    ).toString()
                )
                // The flag is set before the event is posted, so observers reacting to
                // availableEmailSendSms already see onlyEmail as true.
                model.onlyEmail = true
                model.availableEmailSendSms.postValue(Event(true))
            }
        }
    }
}
