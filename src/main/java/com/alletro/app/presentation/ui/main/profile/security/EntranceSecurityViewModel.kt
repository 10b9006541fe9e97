/*
 * Backs the sign-in security settings screen. onBound loads the last authorized user into
 * mUserEntity and sets the PIN and biometric switch states from it. The two switch handlers run
 * under one mutex, change the in-memory user and persist each flag through the repository. The
 * item handlers navigate to the phone, email or PIN screens. onBound must finish before any
 * handler reads mUserEntity.
 */
package com.alletro.app.presentation.ui.main.profile.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.pincode.PinCodeArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeScreenMode
import com.alletro.app.services.biometric.BiometricChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EntranceSecurityViewModel(
    private val userRepository: UserRepository,
    private val biometricChecker: BiometricChecker
) : BaseViewModel() {

    /**
     * Set only inside onBound; a click that arrives before loading finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserEntity: UserEntity

    private val _userEntity = MutableLiveData<Event<UserEntity>>()
    val userEntity: LiveData<Event<UserEntity>> = _userEntity

    /**
     * Serializes the two switch handlers, so the chained updates of one click finish before the
     * next click reads the switch values.
     */
    private val switchMutex = Mutex()

    private val _isPinCodeSwitchChecked = MutableLiveData<Boolean>()
    val isPinCodeSwitchChecked: LiveData<Boolean> = _isPinCodeSwitchChecked

    private val _isBiometricSwitchEnabled = MutableLiveData<Boolean>()
    val isBiometricSwitchEnabled: LiveData<Boolean> = _isBiometricSwitchEnabled

    private val _isBiometricSwitchChecked = MutableLiveData<Boolean>()
    val isBiometricSwitchChecked: LiveData<Boolean> = _isBiometricSwitchChecked

    override fun onBound() {
        withLoadingAsync {
            mUserEntity = userRepository.getLastAuthorizedUser()
            _userEntity.postValue(Event(mUserEntity))
            // The PIN switch is the inverse of autoSignIn: checked means a PIN is required at
            // entrance.
            _isPinCodeSwitchChecked.value = !mUserEntity.autoSignIn
            _isBiometricSwitchChecked.value = mUserEntity.fingerPrintSignIn
            // This reflects whether the device supports weak biometrics, not whether biometric
            // sign-in is turned on.
            _isBiometricSwitchEnabled.value = biometricChecker.isCanAuthenticateWeak()
        }
    }

    fun onPhoneItemClicked() {
        navigateTo(R.id.EditPhone)
    }

    fun onPinCodeItemClicked() {
        val pinCodeArgs = PinCodeArgs(PinCodeScreenMode.Change(mUserEntity))
        navigateTo(R.id.PinCode, PinCodeFragmentArgs(pinCodeArgs).toBundle())
    }

    fun onBiometricSwitchClicked() {
        viewModelScope.launch {
            switchMutex.withLock {
                if (!biometricChecker.isCanAuthenticateWeak()) {
                    showDialog {
                        message = "Вход по биометрии недоступен"
                        confirmButton("Ок")
                    }
                    return@withLock
                }
                if (mUserEntity.pinCode.isBlank()) {
                    showPinCodeNotSetDialog()
                    return@withLock
                }
                // If onBound has not yet set the switch value, the click is ignored.
                val checkedNotNull = _isBiometricSwitchChecked.value ?: return@withLock
                updateBiometricEnterEnabled(!checkedNotNull)
            }
        }
    }

    fun onPinCodeSwitchClicked() {
        viewModelScope.launch {
            switchMutex.withLock {
                if (mUserEntity.pinCode.isBlank()) {
                    showPinCodeNotSetDialog()
                } else _isPinCodeSwitchChecked.value?.let { updatePinCodeEnabled(!it) }
            }
        }
    }

    fun onEmailItemClicked() {
        navigateTo(R.id.EditEmail)
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }

    /**
     * Turning biometrics on also forces the PIN switch on. For example, with both switches off,
     * enabling biometrics sets the PIN switch to checked, then autoSignIn to false, then stores
     * fingerPrintSignIn as true.
     */
    private suspend fun updateBiometricEnterEnabled(updatedValue: Boolean) {
        mUserEntity = mUserEntity.copy(fingerPrintSignIn = updatedValue)
        _isBiometricSwitchChecked.value = updatedValue
        if (updatedValue && isPinCodeSwitchChecked.value != true) {
            updatePinCodeEnabled(true)
        }
        userRepository.updateFingerPrintAvailable(updatedValue, mUserEntity.id)
    }

    private suspend fun updatePinCodeEnabled(updated: Boolean) {
        _isPinCodeSwitchChecked.value = updated
        // Turning the PIN off also turns biometrics off, but only when the device supports them.
        // The nested call passes false, so it never calls back here.
        if (!updated && isBiometricSwitchEnabled.value == true) {
            updateBiometricEnterEnabled(false)
        }
        mUserEntity = mUserEntity.copy(autoSignIn = !updated)
        userRepository.updateAuthSignIn(!updated, mUserEntity.id)
    }

    private fun showPinCodeNotSetDialog() {
        showDialog {
            message = "PIN-код не установлен"
            confirmButton("Установить") {
                // This reads mUserEntity when the button is pressed, so it carries any switch
                // changes made after the dialog opened.
                val pinCodeArgs = PinCodeArgs(PinCodeScreenMode.Change(mUserEntity))
                navigateTo(R.id.PinCode, PinCodeFragmentArgs(pinCodeArgs).toBundle())
            }
            declineButton("Отмена")
        }
    }
}
