/*
 * Handles each result of an email repeat-SMS request. Success starts the view model's email timer,
 * while both failure kinds are only logged and change no state.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsLoginByEmailCollectorForEditPhoneConfirm(
    private val model: EditPhoneConfirmViewModel
) : FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                model.startTimerForEmail()
                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
            is Result.ErrorResponse -> {
                // The error body's data is parsed with the model's Gson as a raw APIResponse only
                // to build the debug log text.
                Log.d(
                    "ConfirmViewModel",
                    "error response " + model.gson.fromJson(
                        value.data.data,
                        APIResponse::class.java
                    ).toString()
                )
            }
        }
    }
}
