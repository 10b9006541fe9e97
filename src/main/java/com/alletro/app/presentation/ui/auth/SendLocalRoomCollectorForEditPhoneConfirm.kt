/*
 * Finishes the local first-init room step after an SMS confirmation on the edit-phone screen.
 * Success parses the response's placement object and updates the stored first-init room with its
 * id and consumer, while either failure removes that room. Any matched result then publishes the
 * SMS code and the form consumer with a PIN flag, and turns off the sending progress.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.Result
import com.alletro.app.data.model.auth.ConfirmSmsWrapper
import com.google.gson.JsonElement
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class SendLocalRoomCollectorForEditPhoneConfirm(
    private val model: EditPhoneConfirmViewModel,
    private val userForm: ConfirmSmsWrapper
) : FlowCollector<Result<APIResponse<JsonElement>>> {
    override suspend fun emit(value: Result<APIResponse<JsonElement>>) {
        when (value) {
            is Result.Success -> {
                // Expects data to be a JSON object with a placement field, and the !! operators
                // throw if the response or its data is null.
                val placement = model.gson.fromJson(
                    (value.data!!).data!!.asJsonObject.get("placement"),
                    Placement::class.java
                )
                model.roomRepository.updateFirstInitRoom(placement.id, placement.consumer)
            }
            is Result.Error -> {
                model.roomRepository.removeFirstInitRoom()
            }
            is Result.ErrorResponse -> {
                model.roomRepository.removeFirstInitRoom()
            }
            else -> return
        }
        // Results not matched above return early, so nothing below is posted for them.
        model.smsCodeMutable.postValue(Event(model.smsCode))

        val currentPinCode = model.userRepository.getCurrentPinCode()
        // The flag is true when no PIN is stored, so null or "" gives (consumer, true) and "1234"
        // gives (consumer, false).
        if (currentPinCode.isNullOrEmpty()) {
            model.userFormMutable.postValue(Event(Pair<String, Boolean>(userForm.consumer, true)))
        } else
            model.userFormMutable.postValue(Event(Pair<String, Boolean>(userForm.consumer, false)))

        model.progressPhoneSending.postValue(false)
    }
}
