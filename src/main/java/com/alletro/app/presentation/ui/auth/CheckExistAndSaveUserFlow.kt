/*
 * Finishes SMS confirmation for the edit-phone flow. It either forwards the first stored init
 * room, or, when there is none, posts the SMS code and completes the login based on whether a PIN
 * code is stored. The Boolean posted with the consumer is true exactly when no PIN code is stored.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.User
import com.alletro.app.data.model.auth.ConfirmSmsWrapper

internal suspend fun EditPhoneConfirmViewModel.checkExistAndSaveUserFlow(
    userForm: ConfirmSmsWrapper,
    userForSave: User
) {


    val initRoom = roomRepository.getFirstInitRoom()


    if (initRoom != null) {
        //Отправляем локальный объект
        sendLocalRoom(initRoom, userForm)
    } else {

        smsCodeMutable.postValue(
            Event(smsCode)
        )

        val pinCode = userRepository.getCurrentPinCode()

        // An empty PIN counts the same as null, so in that branch the user is not saved locally
        // and its tokens are left alone.
        if(pinCode.isNullOrEmpty()) {
            userFormMutable.postValue(
                Event(Pair(userForm.consumer, true))
            )

            progressPhoneSending.postValue(false)
        } else {
            // The user is saved and its tokens made current before the form event is posted, so
            // observers react to an already updated repository.
            userRepository.saveUserLocal(userForSave)
            userRepository.updatePreviosAuthUser()
            userRepository.updateCurrentTokensFromUser(userForSave)
            userRepository.setLastLoginUser(userForSave)
            userFormMutable.postValue(
                Event(Pair(userForm.consumer, false))
            )
            progressPhoneSending.postValue(false)
        }
    }
}
