/*
 * Applies the result of an SMS-code check for a phone change. Success saves the new phone for the
 * current user, shows a saved message and posts a finish event. A "fail" error response parses the
 * same data twice. First it is read as a confirm error whose code goes to userMessage. Then it is
 * read as a login form error whose first email message is shown. After that the progress stops and
 * the SMS form is cleared. A plain error clears the form, shows a fixed message and stops
 * progress.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.auth.ConfirmFormError
import com.alletro.app.data.model.auth.LoginFormError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class SetSmsCodeCollectorForEditPhoneConfirm(
    private val model: EditPhoneConfirmViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                model.userRepository.updatePhone(model.phone, model.user.id)
                model.userMessageWithoutButton.postValue(Event("Изменения сохранены"))
                model._finish.postValue(Event(true))
            }


            is Result.ErrorResponse -> {
                // Responses whose status is not "fail" post nothing, not even the progress reset.
                if ((value.data as APIResponse<*>).status == "fail") {
                    var error = model.gson.fromJson(
                        (value.data as APIResponse<*>).data as JsonElement?,
                        ConfirmFormError::class.java
                    )
                    if (error != null) {
                        if (error.code != null) model.userMessage.postValue(Event(error.code!!))
                    }

                    var formError = model.gson.fromJson(
                        (value.data as APIResponse<*>).data as JsonElement?,
                        LoginFormError::class.java
                    )
                    if (formError.email != null) {
                        model.userForm.email = ""
                        model.userMessageWithoutButton.postValue(Event(formError.email!![0]))
                    }

                    model.progressPhoneSending.postValue(false)
                    model.clearSmsForm.postValue(Event(true))

                }
            }

            is Result.Error -> {
                model.clearSmsForm.postValue(Event(true))
                model.userMessage.postValue(Event("Ошибка"))
                model.progressPhoneSending.postValue(false)

            }
        }
    }
}
