/*
 * Consumes login API results from a flow and reports failures on the shared
 * EditEmailConfirmViewModel. Each emitted Result is matched by type. A transport error only
 * switches the phone-sending progress off. A server response with status "fail" also clears the
 * SMS form and shows the server's message.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(private val viewModel: EditEmailConfirmViewModel): FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        // Success does nothing here, so progress stays on for it.
        when (value){
            is Result.Success -> {
            }
            is Result.Error -> {
                viewModel.progressPhoneSending.postValue(false)
                return
            }
            is Result.ErrorResponse -> {
                // Any other ErrorResponse status posts nothing, so progress stays on.
                if (value.data.status == "fail") {
                    val errorFromJson = value.data.message
                    viewModel.clearSmsForm.postValue(Event(true))
                    viewModel.userMessage.postValue(Event(errorFromJson))
                    viewModel.progressPhoneSending.postValue(false)
                }
                return
            }

        }
    }

}
