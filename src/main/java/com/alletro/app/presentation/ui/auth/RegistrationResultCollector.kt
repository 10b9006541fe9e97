/*
 * Consumes registration API results from a flow and updates the shared EditEmailConfirmViewModel.
 * A "success" response is parsed into a ConfirmSmsWrapper, which gets its tokens copied onto the
 * consumer and is passed to checkExistAndSaveUser. A transport error clears the SMS form, shows a
 * generic message and stops progress. A "fail" response shows code and email field errors, then
 * stops progress and clears the form.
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

class RegistrationResultCollector(private val viewModel: EditEmailConfirmViewModel): FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value){
            is Result.Success -> {
                // Success with any other status does nothing, so progress is not switched off
                // here.
                if (value.data.status == "success") {
                    val userForm = viewModel.gson.fromJson(value.data.data, ConfirmSmsWrapper::class.java);
                    // The consumer is marked INSTALL and given the access and refresh tokens,
                    // because the save step receives only this wrapper.
                    userForm.consumer.type = "INSTALL"
                    userForm.consumer.token = userForm.tokens.access
                    userForm.consumer.refresh = userForm.tokens.refresh

                    viewModel.checkExistAndSaveUser(userForm)
                }
            }
            is Result.Error -> {
                viewModel.clearSmsForm.postValue(Event(true))
                viewModel.userMessage.postValue(Event("Ошибка"))
                viewModel.progressPhoneSending.postValue(false)
                Log.d("RegistrationViewMode", "Succ")
            }
            is Result.ErrorResponse -> {
                if (value.data.status == "fail") {
                    // The same payload is parsed twice, once for each error shape. A field missing
                    // from the JSON stays null and posts nothing.
                    val data = viewModel.gson.fromJson(value.data.data, ConfirmFormError::class.java)
                    data?.let {
                        data.code?.let {
                            viewModel.userMessage.postValue(Event(data.code))
                        }
                    }

                    val data2 = viewModel.gson.fromJson(value.data.data, LoginFormError::class.java)
                    data2?.let {
                        data2.email?.let { emails ->
                            viewModel.userForm.email = ""
                            // Only the first email message is shown, through the message variant
                            // without a button.
                            viewModel.userMessageWithoutButton.postValue(Event(emails[0]))
                        }
                    }
                    viewModel.progressPhoneSending.postValue(false)
                    viewModel.clearSmsForm.postValue(Event(true))
                }
            }
        }
    }
}
