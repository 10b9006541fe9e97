/*
 * Runs a PIN-code screen that either sets a new four-digit PIN and asks for it again, or checks an
 * entered PIN against the user's stored one, and it can also start biometric sign-in. The screen
 * mode given at construction picks the starting state. Keypad presses then move a single
 * PinCodeState through Install, Confirmation or Enter, and the progress, hint and
 * button-visibility LiveData are all mapped from that one value. A confirmed or correct PIN, or a
 * biometric success in Enter mode, leads to authorizing the user held in the state and then
 * navigating. A wrong PIN shows a dialog that puts back an emptied state when it is dismissed.
 */
package com.alletro.app.presentation.ui.auth.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.UserEntity
import com.alletro.app.presentation.common.PinCodeUtils
import com.alletro.app.presentation.ui.auth.DigitalKeyboardButton
import com.alletro.app.presentation.ui.auth.DigitalKeyboardView
import com.alletro.app.services.AuthService
import com.alletro.app.services.biometric.BiometricChecker

class PinCodeViewModel(
    args: PinCodeArgs,
    private val authService: AuthService,
    private val pinCodeUtils: PinCodeUtils,
    private val biometricChecker: BiometricChecker
) : BaseViewModel() {
    /**
     * Fixed for the ViewModel's lifetime; it selects the initial state in init and the navigation
     * target after a successful authorization.
     */
    private val mode = args.mode

    /**
     * Stays null until the async block in init sets it, so the mapped LiveData emit nothing before
     * then and key presses fall into the null branch.
     */
    private val _pinCodeState = MutableLiveData<PinCodeState>()

    private val _pinCodePadButtonRows = MutableLiveData<List<List<DigitalKeyboardButton>>>()
    val pinCodePadButtonsRows: LiveData<List<List<DigitalKeyboardButton>>> = _pinCodePadButtonRows

    val pinCodeProgress: LiveData<Int> = _pinCodeState.map { it.progress }

    val hintMessage: LiveData<String> = _pinCodeState.map {
        when (it) {
            is PinCodeState.Install -> "Установите PIN-код, чтобы упростить доступ к приложению при следующем входе"
            is PinCodeState.Confirmation -> "Повторите PIN-код"
            is PinCodeState.Enter -> "Введите PIN-код"
        }
    }

    val skipButtonVisible: LiveData<Boolean> = _pinCodeState.map { it is PinCodeState.Install }

    val forgotPinButtonVisible: LiveData<Boolean> = _pinCodeState.map { it is PinCodeState.Enter }

    private val _openBiometricAuthCommand = MutableLiveData<Event<Unit>>()
    val openBiometricAuthCommand: LiveData<Event<Unit>> = _openBiometricAuthCommand

    init {
        withLoadingAsync {
            when (mode) {
                is PinCodeScreenMode.Install, is PinCodeScreenMode.Change -> {
                    // Install and Change offer the biometric button and open the prompt whenever
                    // the device supports weak biometrics, whatever the user's own flag says.
                    val biometricAuthAvailable = biometricChecker.isCanAuthenticateWeak()
                    _pinCodePadButtonRows.value =
                        DigitalKeyboardView.getDefaultPinCodeButtonRows(biometricAuthAvailable)

                    val installState = PinCodeState.Install(
                        mode.user, newPinCode = ""
                    )
                    _pinCodeState.value = installState

                    if (biometricAuthAvailable) {
                        _openBiometricAuthCommand.value = Event(Unit)
                    }
                }

                is PinCodeScreenMode.Enter -> {
                    // Enter also requires the user's fingerPrintSignIn flag, so a user who skipped
                    // setup (which clears that flag) gets neither the button nor the prompt.
                    val biometricAuthAvailable =
                        biometricChecker.isCanAuthenticateWeak() && mode.user.fingerPrintSignIn
                    _pinCodePadButtonRows.value =
                        DigitalKeyboardView.getDefaultPinCodeButtonRows(biometricAuthAvailable)

                    val enterState = PinCodeState.Enter(mode.user, entered = "")
                    _pinCodeState.value = enterState

                    if (biometricAuthAvailable) {
                        _openBiometricAuthCommand.value = Event(Unit)
                    }
                }
            }
        }
    }

    fun onDigitalKeyboardButtonClicked(button: DigitalKeyboardButton) {
        when (val state = _pinCodeState.value) {
            is PinCodeState.Install -> {
                val installed =
                    pinCodeUtils.handlePinCodeInput(state.newPinCode, button)
                // The partial PIN is published first so progress moves; at four digits it is
                // replaced by Confirmation, e.g. "1234" becomes Confirmation(installed = "1234",
                // repeated = "").
                _pinCodeState.value = state.copy(newPinCode = installed)

                if (installed.length == PIN_CODE_LENGTH) {
                    val confirmation =
                        PinCodeState.Confirmation(state.user, installed, repeated = "")
                    _pinCodeState.value = confirmation
                }
            }

            is PinCodeState.Confirmation -> {
                val repeated = pinCodeUtils.handlePinCodeInput(state.repeated, button)
                _pinCodeState.value = state.copy(repeated = repeated)

                if (repeated.length == PIN_CODE_LENGTH) {
                    withLoadingAsync {
                        // For example, installed "1234" and repeated "1243" differ, so only the
                        // repeated part is cleared and the first PIN is kept for another
                        // confirmation attempt.
                        val isPinCodesMatch = state.installed == repeated
                        if (isPinCodesMatch) {
                            // The new PIN goes into the state's user copy before authorizing,
                            // because tryAuthorizeUserAsync reads the user from the current state.
                            updateUser { it.copy(pinCode = repeated) }
                            tryAuthorizeUserAsync()
                        } else {
                            showIncorrectPinCodeDialog(resetState = state.copy(repeated = ""))
                        }
                    }
                }
            }

            is PinCodeState.Enter -> {
                val entered = pinCodeUtils.handlePinCodeInput(state.entered, button)
                _pinCodeState.value = state.copy(entered = entered)

                if (entered.length == PIN_CODE_LENGTH) {
                    withLoadingAsync {
                        // Plain string equality against the PIN on the user taken from the screen
                        // arguments.
                        val isPinCodeValid = entered == state.user.pinCode
                        if (isPinCodeValid) {
                            tryAuthorizeUserAsync()
                        } else {
                            showIncorrectPinCodeDialog(resetState = state.copy(entered = ""))
                        }
                    }
                }
            }

            null -> Unit
        }

        // Checked after the state branch, so a biometric press is also passed to the input handler
        // above, and the prompt is reopened in every state.
        if (button is DigitalKeyboardButton.BiometricButton) {
            _openBiometricAuthCommand.value = Event(Unit)
        }
    }

    /**
     * resetState is captured when the PIN is completed and is applied only on dismiss, so the full
     * progress indicator stays visible while the dialog is shown.
     */
    private fun showIncorrectPinCodeDialog(resetState: PinCodeState) {
        showDialog {
            message = "Неверный PIN-код"
            confirmButton("Повторить")
            onDismiss {
                _pinCodeState.value = resetState
            }
        }
    }

    fun onForgotPinClicked() {
        withLoadingAsync {
            authService.unAuthorizeUser()
        }
    }

    /**
     * Turning biometric sign-in off here is what later hides biometrics on the Enter screen.
     */
    fun onSkipButtonClicked() {
        updateUser { it.copy(fingerPrintSignIn = false) }
        tryAuthorizeUserAsync()
    }

    /**
     * Only Enter mode authorizes at once; in Install or Change the flag is just stored in the
     * state and is sent when the PIN is confirmed.
     */
    fun onBiometricAuthSuccess() {
        updateUser { it.copy(fingerPrintSignIn = true) }

        if (mode is PinCodeScreenMode.Enter) {
            tryAuthorizeUserAsync()
        }
    }

    /**
     * Applies the change to whichever state variant is current and keeps its other fields; with no
     * state yet it stays null.
     */
    private fun updateUser(update: (UserEntity) -> UserEntity) {
        val state = _pinCodeState.value
        _pinCodeState.value = when (state) {
            is PinCodeState.Install -> state.copy(user = update(state.user))
            is PinCodeState.Confirmation -> state.copy(user = update(state.user))
            is PinCodeState.Enter -> state.copy(user = update(state.user))
            null -> null
        }
    }

    private fun tryAuthorizeUserAsync() {
        withLoadingAsync {
            // Throws if no state has been set yet.
            val result = authService.authorizeUser(requireNotNull(_pinCodeState.value?.user))
            if (result.isSuccess) {
                when (mode) {
                    is PinCodeScreenMode.Install, is PinCodeScreenMode.Enter -> {
                        // Install and Enter clear the back stack and land on placements, while
                        // Change returns to the previous screen.
                        navigateClearingStackTo(R.id.placementsFragment)
                    }

                    is PinCodeScreenMode.Change -> {
                        navigateBack()
                    }
                }
            }

            // The retry action reruns this whole method, so it picks up the user from the state
            // current at the time of the retry.
            showRetryDialogOnFailure(result, ::tryAuthorizeUserAsync)
        }
    }

    companion object {
        /**
         * The input length at which the Install, Confirmation and Enter branches treat the entry
         * as complete.
         */
        const val PIN_CODE_LENGTH = 4
    }
}
