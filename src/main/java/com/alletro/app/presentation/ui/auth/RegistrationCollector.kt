/*
 * Turns the registration confirmation response into view-model state. A success payload is parsed
 * with the view model's Gson into ConfirmSmsWrapper and its consumer is stamped with a type and
 * tokens. It is then passed to checkExistAndSaveUser. A failure payload is parsed into error forms
 * whose messages are posted, and then the SMS form is cleared and progress stopped.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.auth.ConfirmFormError
import com.alletro.app.data.model.auth.ConfirmSmsWrapper
import com.alletro.app.data.model.auth.LoginFormError
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class RegistrationCollector(private val vm: EditPhoneConfirmViewModel): FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                // Only status "success" proceeds. A Success with any other status does nothing and
                // leaves progress on.
                if (value.data.status == "success") {
                    val confirmSMS : ConfirmSmsWrapper = vm.gson.fromJson(value.data.data,
                        ConfirmSmsWrapper::class.java)
                    // The consumer is given the access and refresh tokens from the wrapper, so
                    // checkExistAndSaveUser receives a consumer that carries its own tokens.
                    confirmSMS.consumer.type = "INSTALL"
                    confirmSMS.consumer.token = confirmSMS.tokens.access
                    confirmSMS.consumer.refresh = confirmSMS.tokens.refresh

                    vm.checkExistAndSaveUser(confirmSMS)

                }

            }
            is Result.ErrorResponse -> {
                // An ErrorResponse with any other status is ignored, including the form and
                // progress reset below.
                if (value.data.status == "fail") {
                    var confirmform: ConfirmFormError? =
                        vm.gson.fromJson(value.data.data, ConfirmFormError::class.java)
                    if (confirmform != null) {
                        if (confirmform.code != null) {
                            vm.userMessage.postValue(Event(confirmform.code))
                        }
                    }

                    // The same payload is parsed again as LoginFormError, so one response can post
                    // both a code message and an email message.
                    val errorbody: LoginFormError = vm.gson.fromJson(
                        value.data.data,
                        LoginFormError::class.java
                    )
                    // Only the first email error is shown, and the view model's form email is
                    // emptied.
                    if (errorbody.email != null) {
                        vm.userForm.email = ""
                        vm.userMessageWithoutButton.postValue(Event(errorbody.email!![0]))
                    }
                    // Progress stops and the form clears for every "fail" response, whether or not
                    // any error field was present.
                    vm.progressPhoneSending.postValue(false)
                    vm.clearSmsForm.postValue(Event(true))
                }
            }
            is Result.Error -> {
                // Result.Error shows a fixed error text instead of a server message.
                vm.clearSmsForm.postValue(Event(true))
                vm.userMessage.postValue(Event("Ошибка"))
                vm.progressPhoneSending.postValue(false)

                Log.d("RegistrationViewMode", "Succ")
            }

        }
    }

}
