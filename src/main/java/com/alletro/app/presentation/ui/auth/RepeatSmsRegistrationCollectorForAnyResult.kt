/*
 * Logs the outcome of a registration repeat-SMS request under the ConfirmViewModel tag and changes
 * no state. It accepts results of any payload type, so any Result flow can use it.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log
import com.alletro.app.data.model.Result
import kotlinx.coroutines.flow.FlowCollector

class RepeatSmsRegistrationCollectorForAnyResult : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                Log.d("ConfirmViewModel", "success")
            }
            is Result.Error -> {
                Log.d("ConfirmViewModel", "error")
            }
            is Result.ErrorResponse -> {
                Log.d("ConfirmViewModel", "error response " + value)
            }
        }
    }
}
