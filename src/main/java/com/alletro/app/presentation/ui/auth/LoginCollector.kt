/*
 * Handles login results for EditPhoneConfirmViewModel by posting events to its LiveData fields.
 * Success posts nothing. A "fail" error response clears the SMS form, shows the server message and
 * stops the progress indicator.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class LoginCollector(private val vm: EditPhoneConfirmViewModel): FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when(value) {
            is Result.Success -> {}
            is Result.ErrorResponse -> {
                // An ErrorResponse with any other status changes nothing, so the progress
                // indicator stays on.
                if (value.data.status == "fail") {
                    vm.clearSmsForm.postValue(Event(true))
                    vm.userMessage.postValue(Event(value.data.message))
                    vm.progressPhoneSending.postValue(false)
                }
            }
            is Result.Error -> {
                // Result.Error only stops progress and shows no message.
                vm.progressPhoneSending.postValue(false)
            }
        }
    }

}
