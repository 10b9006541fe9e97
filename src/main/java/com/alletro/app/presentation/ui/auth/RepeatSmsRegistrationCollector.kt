/*
 * Logs the outcome of a repeated registration code request under the confirm view model's tag;
 * success and plain errors each write one debug line, and any other result, such as an error
 * response, writes nothing.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsRegistrationCollector : FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(smsResp: Result<APIResponse<JsonElement>>) {
        when (smsResp) {
            is Result.Success -> {
                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
        }
    }
}
