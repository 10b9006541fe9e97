/*
 * Applies the result of submitting the SMS code that confirms an email change. Success saves the
 * new value in the user repository and posts a message plus a finish event. A plain error clears
 * the code field, shows a generic error and stops the progress indicator. An error response with
 * status "error" is parsed for field messages before the same cleanup.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.auth.ConfirmFormError
import com.alletro.app.data.model.auth.LoginFormError
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class SetSmsCodeCollector(private val viewModel: EditEmailConfirmViewModel) :
    FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                // The stored email is taken from viewModel.phone and written under the current
                // user's id.
                viewModel.userRepository.updateEmail(viewModel.phone, viewModel.user.id)
                viewModel.userMessageWithoutButton.postValue(Event("Изменения сохранены"))
                viewModel._finish.postValue(Event(true))
            }
            is Result.Error -> {
                viewModel.clearSmsForm.postValue(Event(true))
                viewModel.userMessage.postValue(Event("Ошибка"))
                viewModel.progressPhoneSending.postValue(false)
            }
            is Result.ErrorResponse -> {
                val resp = value.data

                // Any other status posts nothing, so the progress indicator and the form stay as
                // they are.
                if (resp.status == "error") {
                    // The same JSON is parsed twice, once per error shape; if both a code and an
                    // email error are present, both messages are posted.
                    var data =
                        viewModel.gson.fromJson(resp.data, ConfirmFormError::class.java)
                    if (data?.code != null) {
                        viewModel.userMessage.postValue(Event(data.code))
                    }
                    val data2 =
                        viewModel.gson.fromJson(resp.data, LoginFormError::class.java)
                    if (data2.email != null) {
                        viewModel.userForm.email = ""
                        // Only the first email error is shown, after the form's email has been
                        // blanked.
                        viewModel.userMessageWithoutButton.postValue(Event(data2.email!![0]))
                    }
                    viewModel.progressPhoneSending.postValue(false)
                    viewModel.clearSmsForm.postValue(Event(true))
                }
            }
        }
    }
}
