/*
 * Finishes the SMS confirmation step once the placement request settles. A success stores the
 * returned placement's id and consumer in the room repository, and either kind of failure removes
 * the first-init room. Every handled result then posts the SMS code and the consumer with a flag
 * saying whether a PIN must still be set, and ends the sending progress.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.auth.ConfirmSmsWrapper
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class SendLocalRoomCollector(private val viewModel: EditEmailConfirmViewModel, private val userForm: ConfirmSmsWrapper) :
    FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                // Success must carry a non-null data object holding a placement member; the !!
                // assertions throw otherwise.
                val placement =
                    viewModel.gson.fromJson(
                        value.data!!.data!!.asJsonObject["placement"],
                        Placement::class.java
                    )

                viewModel.roomRepository.updateFirstInitRoom(placement.id, placement.consumer)
            }
            is Result.Error -> {
                viewModel.roomRepository.removeFirstInitRoom()
            }
            is Result.ErrorResponse -> {
                viewModel.roomRepository.removeFirstInitRoom()
            }
            else -> return
        }
        viewModel.smsCodeMutable.postValue(Event(viewModel.smsCode))
        // The flag is true when no PIN is stored (null or empty) and false when one exists.
        if (viewModel.userRepository.getCurrentPinCode().isNullOrEmpty())
            viewModel.userFormMutable.postValue(Event(Pair(userForm.consumer, true)))
        else
            viewModel.userFormMutable.postValue(Event(Pair(userForm.consumer, false)))

        viewModel.progressPhoneSending.postValue(false)
    }
}
