/*
 * Stores a confirmed user unless a first-init room exists locally, in which case sendLocalRoom
 * takes over with the wrapper. Otherwise it publishes the view model's SMS code and branches on
 * whether a PIN code is saved. Both branches end by posting the consumer with a flag and switching
 * progress off.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.User
import com.alletro.app.data.model.auth.ConfirmSmsWrapper

suspend fun saveUserIfNotExists(viewModel: EditEmailConfirmViewModel, userForm: ConfirmSmsWrapper, userForSave: User) {
        val localRoom = viewModel.roomRepository.getFirstInitRoom()
        if (localRoom != null) {
            viewModel.sendLocalRoom(localRoom, userForm)
        } else {
            viewModel.smsCodeMutable.postValue(Event(viewModel.smsCode))
            val currentPassCode = viewModel.userRepository.getCurrentPinCode()
            // With no PIN, nothing is saved and the consumer is posted with true. With a PIN, the
            // user is saved first and the consumer is posted with false.
            if (currentPassCode == null || currentPassCode.isEmpty()) {
                viewModel.userFormMutable.postValue(Event(Pair(userForm.consumer, true)))
                viewModel.progressPhoneSending.postValue(false)
            } else {
                viewModel.userRepository.saveUserLocal(userForSave)
                viewModel.userRepository.updatePreviosAuthUser()
                viewModel.userRepository.updateCurrentTokensFromUser(userForSave)
                viewModel.userRepository.setLastLoginUser(userForSave)

                viewModel.userFormMutable.postValue(Event(Pair(userForm.consumer, false)))
                viewModel.progressPhoneSending.postValue(false)
            }
        }
}
