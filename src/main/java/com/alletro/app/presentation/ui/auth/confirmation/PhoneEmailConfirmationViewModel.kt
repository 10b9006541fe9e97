/*
 * Runs a phone or email code-confirmation screen. On creation it requests a code for `credential`,
 * then shows the keyboard and starts `awaitCallTimer`, whose countdown drives the timer text and
 * the repeat-request button. The typed code is stored in `confirmationCode`. On Continue it is
 * sent through one of four `targetAction` paths: login, starting registration, finishing
 * registration or changing a credential. Each path ends by opening the pin code, registration or
 * an earlier screen. Every repository call runs inside `withLoadingAsync`, and each failed request
 * goes to `showRetryDialogOnFailure` with a lambda that calls the same method again with the same
 * arguments.
 */
package com.alletro.app.presentation.ui.auth.confirmation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.PopUpOptions
import com.alletro.app.common.utils.Event
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.auth.AuthResult
import com.alletro.app.data.auth.ConfirmationResult
import com.alletro.app.data.auth.RegistrationForm
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction
import com.alletro.app.presentation.ui.auth.pincode.PinCodeArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeScreenMode
import com.alletro.app.presentation.ui.auth.registration.Credential
import com.alletro.app.presentation.ui.auth.registration.RegistrationArgs
import com.alletro.app.presentation.ui.auth.registration.RegistrationFragmentArgs
import com.alletro.app.services.AuthService

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Abstract base for the confirmation screens. Subclasses get the repositories, the mapper,
 * `confirmationCode`, `prepareRepeatInputConfirmationCode` and `tryRegisterAsync` through
 * protected access.
 */
abstract class PhoneEmailConfirmationViewModel(
    protected val authRepository: AuthRepository,
    private val context: Context,
    private val userRepository: UserRepository,
    private val targetAction: TargetAction,
    private val authService: AuthService,
    protected val authResultToUserMapper: AuthResultToUserMapper,
    private val credential: Credential.Single,
) : BaseViewModel() {


    /**
     * Set by `onConfirmationCodeChanged`. The `ChangeCredential` branch reads this field when its
     * coroutine runs rather than the `code` argument it was given.
     */
    protected var confirmationCode: String = ""

    /**
     * Starts false and is true only while the entered code has a non-whitespace character.
     */
    private val _isContinueButtonEnabled = MutableLiveData(false)
    val isContinueButtonEnabled: LiveData<Boolean> = _isContinueButtonEnabled

    /**
     * Shown whenever the timer reports null, meaning no countdown is running, and also forced on
     * by `prepareRepeatInputConfirmationCode`.
     */
    private val _repeatCodeRequestButtonVisible = MutableLiveData(false)
    val repeatCodeRequestButtonVisible: LiveData<Boolean> = _repeatCodeRequestButtonVisible

    /**
     * Whole seconds left as text, or null when no countdown is active.
     */
    private val _awaitCallTimerText = MutableLiveData<String?>(null)
    val awaitCallTimerText: LiveData<String?> = _awaitCallTimerText

    /**
     * Created already holding an `Event`, so an observer that attaches receives one pending
     * command before any code request finishes.
     */
    private val _showConfirmationCodeInputKeyboardCommand = MutableLiveData(Event(Unit))
    val showConfirmationCodeInputKeyboardCommand: LiveData<Event<Unit>> = _showConfirmationCodeInputKeyboardCommand

    private val _hideConfirmationCodeInputKeyboardCommand = MutableLiveData(Event(Unit))
    val hideConfirmationCodeInputKeyboardCommand: LiveData<Event<Unit>> = _hideConfirmationCodeInputKeyboardCommand

    /**
     * Its `remainingTimeMillis` flow is collected in `init`; `start` runs after each successful
     * code request and `reset` runs before input is reopened.
     */
    private val awaitCallTimer: AwaitTimer = AwaitTimer()

    init {
        // Replaces the initial hide event with a fresh one when the ViewModel is created.
        _hideConfirmationCodeInputKeyboardCommand.value = Event(Unit)
        // Collected in `viewModelScope`, so collection ends when the ViewModel is cleared. For
        // example, 59500 ms becomes a duration whose `inWholeSeconds` is 59, giving the text "59";
        // a null value clears the text and shows the repeat button.
        awaitCallTimer.remainingTimeMillis.onEach { remainingTimeMillis ->
            _awaitCallTimerText.value =
                remainingTimeMillis?.toDuration(DurationUnit.MILLISECONDS)?.inWholeSeconds?.toString()
            _repeatCodeRequestButtonVisible.value = (remainingTimeMillis == null)
        }.launchIn(this@PhoneEmailConfirmationViewModel.viewModelScope)
        // The keyboard and countdown appear only after the first request succeeds. The message the
        // request returns is ignored here.
        tryRequestConfirmationCodeAsync(credential = credential) {
            _showConfirmationCodeInputKeyboardCommand.value = Event(Unit)
            awaitCallTimer.start()
        }
    }

    fun onContinueButtonClicked() {
        tryConfirmTargetAsync(confirmationCode)
    }

    /**
     * A non-null message from the repository is shown in a dialog. Reopening input and restarting
     * the timer then wait until that dialog is dismissed; without a message they happen at once.
     */
    fun onRepeatRequestCodeButtonClicked() {
        tryRequestConfirmationCodeAsync(credential = credential) {
            if (it != null) {
                showDialog {
                    message = it
                    confirmButton(context.getString(R.string.scr_any_btn_ok))
                    onDismiss {
                        prepareRepeatInputConfirmationCode()
                        awaitCallTimer.start()
                    }
                }
            } else {
                prepareRepeatInputConfirmationCode()
                awaitCallTimer.start()
            }
        }
    }

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }


    fun onConfirmationCodeChanged(code: String) {
        confirmationCode = code
        // Blank input such as "   " keeps Continue disabled even though the stored code is not
        // empty.
        _isContinueButtonEnabled.value = code.isNotBlank()
    }


    /**
     * Picks the server call from `targetAction`. Only the `Login` and `ChangeCredential` branches
     * show `showConfirmationFailedDialog`; the `StartRegistration` and `EndRegistration` branches
     * use retry dialogs instead.
     */
    private fun tryConfirmTargetAsync(code: String) {
        withLoadingAsync {
            when (val targetAction = targetAction) {
                TargetAction.Login -> {
                    val loginResult = authRepository.login(
                        confirmationTarget = credential.value,
                        confirmationCode = code,
                    )
                    // A `Result` is either success or failure, so at most one of the success
                    // handling and the failure dialog runs.
                    if (loginResult.isSuccess) {
                        handleLoginTargetAction(loginResult.getOrThrow())
                    }
                    loginResult.exceptionOrNull()?.let(::showConfirmationFailedDialog)
                }

                // Only checks the code. On success it clears the back stack and opens registration
                // with the credential and the same code, so that screen can submit them later.
                TargetAction.StartRegistration -> {
                    tryConfirmTargetAsync(credential.value, code) {
                        val registrationArgs = RegistrationArgs(
                            enteredCredential = credential,
                            confirmationCode = code,
                        )
                        navigateClearingStackTo(
                            fragmentId = R.id.RegistrationNewFragment,
                            args = RegistrationFragmentArgs(registrationArgs).toBundle(),
                        )
                    }
                }

                is TargetAction.EndRegistration -> {
                    tryRegisterAsync(
                        fullName = targetAction.fullName,
                        confirmedCredential = targetAction.confirmedCredential,
                        credentialForConfirmation = targetAction.credentialForConfirmation,
                        code = code)
                }

                is TargetAction.ChangeCredential -> {
                    // Calls `changePhone` or `changeEmail` depending on the credential's subtype.
                    // After a success it re-authorizes a copy of the stored user carrying the new
                    // value, then pops back to `navigateBackDestinationId`.
                    when (credential) {
                        is Credential.Single.Phone -> {
                            val changeResult =
                                userRepository.changePhone(credential.value, confirmationCode)
                            if (changeResult.isSuccess) {
                                showToast("Номер телефона успешно изменен")
                                tryAuthorizeUserAsync(
                                    user = targetAction.user.copy(phone = credential.value),
                                    successAction = { navigateBack(PopUpOptions(targetAction.navigateBackDestinationId, false)) }
                                )
                            }
                            changeResult.exceptionOrNull()
                                ?.let(::showConfirmationFailedDialog)
                        }

                        is Credential.Single.Email -> {
                            val changeResult =
                                userRepository.changeEmail(credential.value, confirmationCode)
                            if (changeResult.isSuccess) {
                                showToast("Email успешно изменен")
                                tryAuthorizeUserAsync(
                                    user = targetAction.user.copy(email = credential.value),
                                    successAction = {
                                        navigateBack(
                                            PopUpOptions(
                                                targetAction.navigateBackDestinationId,
                                                false
                                            )
                                        )
                                    }
                                )
                            }
                            changeResult.exceptionOrNull()
                                ?.let(::showConfirmationFailedDialog)
                        }
                    }
                }
            }
        }
    }

    /**
     * Overload used by the `StartRegistration` branch. The retry lambda repeats it with the same
     * target, code and callback.
     */
    private fun tryConfirmTargetAsync(
        target: String,
        code: String,
        onSuccess: (ConfirmationResult) -> Unit,
    ) {
        withLoadingAsync {
            authRepository.confirm(target, code).apply {
                if (isSuccess) {
                    onSuccess(getOrThrow())
                }
                showRetryDialogOnFailure(this) { tryConfirmTargetAsync(target, code, onSuccess) }
            }
        }
    }

    /**
     * Chooses the next screen from the locally stored user. With no stored user or a blank pin, it
     * opens pin setup with a user mapped only from `authResult`. With a pin and `autoSignIn`, it
     * authorizes the merged user and opens `placementsFragment`. Otherwise it opens pin entry with
     * the merged user.
     */
    private suspend fun handleLoginTargetAction(authResult: AuthResult) {
        val existingUserOrNull = userRepository.getUserByIdOrNull(authResult.consumer.id)
        if (existingUserOrNull == null || existingUserOrNull.pinCode.isBlank()) {
            navigateClearingStackTo(
                fragmentId = R.id.PinCode,
                args = PinCodeFragmentArgs(
                    PinCodeArgs(
                        mode = PinCodeScreenMode.Install(authResultToUserMapper.map(authResult))
                    )
                ).toBundle(),
            )
        } else {
            if (existingUserOrNull.autoSignIn) {
                tryAuthorizeUserAsync(
                    user = authResultToUserMapper.map(authResult, existingUserOrNull),
                    successAction = { navigateClearingStackTo(R.id.placementsFragment) },
                )
            } else {
                navigateClearingStackTo(
                    fragmentId = R.id.PinCode,
                    args = PinCodeFragmentArgs(
                        PinCodeArgs(
                            mode = PinCodeScreenMode.Enter(
                                authResultToUserMapper.map(authResult, existingUserOrNull)
                            )
                        )
                    ).toBundle(),
                )
            }
        }
    }

    /**
     * The title comes from the throwable's `defaultUserMessage`. Dismissing the dialog resets the
     * timer and reopens code input so the user can type again.
     */
    private fun showConfirmationFailedDialog(throwable: Throwable) {
        showDialog {
            title = throwable.defaultUserMessage()
            confirmButton(context.getString(R.string.scr_any_btn_ok))
            onDismiss {
                prepareRepeatInputConfirmationCode()
            }
        }
    }

    /**
     * Runs `successAction` only after `authorizeUser` succeeds; a failure offers a retry with the
     * same user and action.
     */
    private fun tryAuthorizeUserAsync(user: UserEntity, successAction: () -> Unit) {
        withLoadingAsync {
            authService.authorizeUser(user).apply {
                if (isSuccess) {
                    successAction()
                }
                showRetryDialogOnFailure(this) { tryAuthorizeUserAsync(user, successAction) }
            }
        }
    }

    /**
     * Resetting the timer and showing the repeat button together lets the user ask for a new code
     * at once instead of waiting.
     */
    protected fun prepareRepeatInputConfirmationCode() {
        awaitCallTimer.reset()
        _repeatCodeRequestButtonVisible.value = true
        _showConfirmationCodeInputKeyboardCommand.value = Event(Unit)
    }

    /**
     * `onSuccess` receives the request's value, which may be null. The callers above treat a
     * non-null value as a message to show.
     */
    private fun tryRequestConfirmationCodeAsync(
        credential: Credential.Single,
        onSuccess: (String?) -> Unit,
    ) {
        withLoadingAsync {
            authRepository.requestConfirmationCode(credential).apply {
                if (isSuccess) {
                    onSuccess(getOrNull())
                }
                showRetryDialogOnFailure(this) { tryRequestConfirmationCodeAsync(credential, onSuccess) }
            }
        }
    }

    /**
     * Builds a full credential from two single ones. Each of `phone` and `email` comes from
     * `confirmedCredential` first and falls back to `credentialForConfirmation`. For example, a
     * confirmed Phone plus an Email awaiting confirmation yields both fields.
     */
    protected fun tryRegisterAsync(
        fullName: String,
        confirmedCredential: Credential.Single,
        credentialForConfirmation: Credential.Single,
        code: String,
    ) {
        withLoadingAsync {
            // `requireNotNull` throws `IllegalArgumentException` when neither credential supplies
            // a phone; the next line does the same for email.
            val phone = requireNotNull(confirmedCredential.getPhoneOrNull() ?: credentialForConfirmation.getPhoneOrNull())
            val email = requireNotNull(confirmedCredential.getEmailOrNull() ?: credentialForConfirmation.getEmailOrNull())
            val loginResult = authRepository.register(
                registrationForm = RegistrationForm(
                    fullName = fullName,
                    credential = Credential.Full(
                        phone = phone,
                        email = email,
                    ),
                    confirmationCode = code,
                )
            )
            // A successful registration always goes to pin setup, with the user mapped from the
            // new `authResult`.
            if (loginResult.isSuccess) {
                val authResult = loginResult.getOrThrow()
                navigateClearingStackTo(
                    fragmentId = R.id.PinCode,
                    args = PinCodeFragmentArgs(
                        PinCodeArgs(
                            mode = PinCodeScreenMode.Install(authResultToUserMapper.map(authResult))
                        )
                    ).toBundle(),
                )
            }
            showRetryDialogOnFailure(loginResult) {
                tryRegisterAsync(fullName, confirmedCredential, credentialForConfirmation, code)
            }
        }
    }
}
