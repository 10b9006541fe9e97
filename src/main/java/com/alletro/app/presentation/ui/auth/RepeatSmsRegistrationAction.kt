/*
 * Start hook for a registration repeat-SMS request; invoking it does nothing, so the request
 * begins with no UI change.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class RepeatSmsRegistrationAction {
    suspend operator fun invoke(collector: FlowCollector<Result<APIResponse<JsonElement>>>) {
        // Nothing to do when the request starts.
    }
}
