/*
 * Start hook for the SMS-code confirmation request that turns on the phone-sending progress
 * indicator, which the result collectors turn off on failure.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class SetSmsCodeAction(
    private val model: EditPhoneConfirmViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<APIResponse<JsonElement>>>) {
            model.progressPhoneSending.postValue(true)
        }
}
