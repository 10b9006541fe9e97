/*
 * Supplies the profile screen with the last authorised user, and turns its actions into a
 * stored-users list, an AuthService logout or a PIN entry for another user. The stored users are
 * read on the io dispatcher on each card tap and read again when a row is chosen.
 */
package com.alletro.app.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.pincode.PinCodeArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeScreenMode
import com.alletro.app.services.AuthService
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val authService: AuthService
) : BaseViewModel() {

    private val _user = MutableLiveData<UserEntity>()
    val user: LiveData<UserEntity> = _user

    private val _showSwitchUsersCommand = MutableLiveData<Event<List<UserEntity>>>()
    val showSwitchUsersCommand: LiveData<Event<List<UserEntity>>> = _showSwitchUsersCommand

    override fun onBound() {
        viewModelScope.launch { _user.value = userRepository.getLastAuthorizedUser() }
    }

    fun onUserCardClicked() {
        viewModelScope.launch {
            // The list is read off the main thread and then set on the main scope. It is wrapped
            // in an Event so that each tap yields one sheet.
            _showSwitchUsersCommand.value = Event(withContext(dispatcherProvider.io) { userRepository.getUsers() })
        }
    }

    /**
     * The sign-in entry opens on the logout event of AuthService.
     */
    fun onLogoutClicked() {
        viewModelScope.launch { authService.unAuthorizeUser() }
    }

    /**
     * The position is the one in the stored user list; that user signs in with its PIN.
     */
    fun selectSwitchUserByPosition(position: Int) {
        viewModelScope.launch {
            // The list is read again, not kept from the tap, so the position means something only
            // if the order has not changed. An index past the end throws IndexOutOfBoundsException
            // inside the coroutine.
            val user = withContext(dispatcherProvider.io) { userRepository.getUsers() }[position]
            // Clearing the stack leaves nothing of the profile screen to return to after the PIN
            // screen opens in Enter mode for that user.
            navigateClearingStackTo(
                R.id.PinCode,
                PinCodeFragmentArgs(PinCodeArgs(PinCodeScreenMode.Enter(user))).toBundle()
            )
        }
    }
}
