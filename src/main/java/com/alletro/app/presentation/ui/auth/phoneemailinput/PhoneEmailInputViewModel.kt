/*
 * Drives a screen that takes either a phone number or an email and sends the user to the matching
 * confirmation screen. Each text change stores the input, clears the error and enables the
 * continue button when the text is non-empty. On continue, ValidationService classifies the input,
 * PhoneNumberFormatter normalizes phones, and AuthRepository reports whether the user exists,
 * which picks Login or StartRegistration for the next screen. Loading is shown before the check
 * and hidden on navigation, on invalid input, or when the error dialog is dismissed.
 */
package com.alletro.app.presentation.ui.auth.phoneemailinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction
import com.alletro.app.services.ValidationService
import kotlinx.coroutines.launch

class PhoneEmailInputViewModel(
    private val authRepository: AuthRepository,
    private val validationService: ValidationService,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseViewModel() {

    /**
     * Latest text from onInputTextChanged; it is read once per continue click, so edits made while
     * a check is pending do not change that check's target.
     */
    private var _input = ""

    private val _isSendButtonEnabled = MutableLiveData(false)
    val isContinueButtonEnabled: LiveData<Boolean>
        get() = _isSendButtonEnabled

    private val _inputErrorText = MutableLiveData<String?>(null)
    val inputErrorText: LiveData<String?>
        get() = _inputErrorText

    /**
     * Starts out holding an event, so an observer attached when the screen opens receives a
     * show-keyboard command at once.
     */
    private val _showPhoneEmailInputKeyboardCommand = MutableLiveData(Event(Unit))
    val showPhoneEmailInputKeyboardCommand: LiveData<Event<Unit>>
        get() = _showPhoneEmailInputKeyboardCommand

    fun onInputTextChanged(text: String) {
        _input = text
        _inputErrorText.value = null
        _isSendButtonEnabled.value = text.isNotEmpty()
    }

    fun onContinueButtonClicked() {
        viewModelScope.launch {
            showLoading()
            val inputText = _input
            // Both valid branches only start the existence check and return true straight away;
            // navigation happens later, inside the callback.
            val inputHasCorrectFormat =
                if (validationService.isPhoneNumber(inputText)) {
                    // The confirmation screen receives the normalized phone, for example
                    // +79123456789, not the raw text.
                    val formattedPhone = phoneNumberFormatter.format(inputText)
                    tryCheckIsUserExistsAsync(formattedPhone) { exists ->
                        hideLoading()
                        navigateTo(
                            R.id.PhoneConfirmation,
                            PhoneConfirmationFragmentArgs(
                                PhoneConfirmationArgs(formattedPhone, if (exists) TargetAction.Login else TargetAction.StartRegistration)
                            ).toBundle(),
                            fadeTransitionNavOptions()
                        )
                    }
                    true
                } else if (validationService.isEmail(inputText)) {
                    tryCheckIsUserExistsAsync(inputText) { exists ->
                        hideLoading()
                        navigateTo(
                            R.id.EmailConfirmation,
                            EmailConfirmationFragmentArgs(
                                EmailConfirmationArgs(inputText, if (exists) TargetAction.Login else TargetAction.StartRegistration)
                            ).toBundle(),
                            fadeTransitionNavOptions()
                        )
                    }
                    true
                } else false
            // For an invalid format, the error text is shown, loading is hidden and the keyboard
            // is reopened so the user can correct the input.
            if (!inputHasCorrectFormat) {
                _inputErrorText.value = "Неверный номер телефона или email"
                hideLoading()
                _showPhoneEmailInputKeyboardCommand.value = Event(Unit)
            }
        }
    }

    fun onBackToolbarBackButtonClicked() {
        navigateBack()
    }

    /**
     * Runs the check in its own coroutine. On failure, a dialog offers a retry that calls this
     * method again with the same target and callback; dismissing the dialog hides the loading
     * state.
     */
    private fun tryCheckIsUserExistsAsync(target: String, onSuccess: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = authRepository.isUserExists(target)
            if (result.isSuccess) {
                onSuccess(result.getOrThrow())
            }
            result.exceptionOrNull()?.let {
                showDialog {
                    title = it.defaultUserMessage()
                    confirmButton("Повторить") {
                        tryCheckIsUserExistsAsync(target, onSuccess)
                    }
                    declineButton("Отмена", ::dismissDialog)
                    onDismiss(::hideLoading)
                }
            }
        }
    }
}
