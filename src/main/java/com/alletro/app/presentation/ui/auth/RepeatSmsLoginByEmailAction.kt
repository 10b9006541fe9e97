/*
 * Wraps the start of an email repeat-SMS request for the edit-phone confirm screen, and invoking
 * it only starts the view model's email timer.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

internal class RepeatSmsLoginByEmailAction(
    private val model: EditPhoneConfirmViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<APIResponse<JsonElement>>>) {
            model.startTimerForEmail()
        }
}
