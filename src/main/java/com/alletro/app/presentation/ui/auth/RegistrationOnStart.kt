/*
 * Start hook for registration that turns on the phone-sending progress indicator. Unlike
 * loginOnStart, it takes the view model as a parameter instead of a receiver.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun registrationOnStart(
    vm: EditPhoneConfirmViewModel,
    value: FlowCollector<Result<APIResponse<JsonElement>>>
) {
    vm.progressPhoneSending.postValue(true)
}
