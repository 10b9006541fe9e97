/*
 * Runs the registration step that follows entry of a first credential, and lets the user add the
 * other credential type as an optional extra. Name and checkbox callbacks update shared fields
 * that drive the register button, and input callbacks set or clear the optional credential. On
 * click, a non-null optional credential is validated and a confirmation code is requested for it,
 * then the app navigates to e-mail or phone confirmation carrying an EndRegistration target.
 * Without an optional credential it registers at once and opens PIN setup. Failures show retry
 * dialogs that call the same method again.
 */
package com.alletro.app.presentation.ui.auth.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.auth.AuthResult
import com.alletro.app.data.auth.RegistrationForm
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions
import com.alletro.app.presentation.ui.auth.confirmation.AuthResultToUserMapper
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.email.EmailConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.PhoneConfirmationFragmentArgs
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction
import com.alletro.app.presentation.ui.auth.phoneemailinput.PhoneNumberFormatter
import com.alletro.app.presentation.ui.auth.pincode.PinCodeArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeScreenMode
import com.alletro.app.services.ValidationService

class RegistrationViewModel(
	private val args: RegistrationArgs,
	private val validationService: ValidationService,
	private val authRepository: AuthRepository,
	private val authResultToUserMapper: AuthResultToUserMapper,
	private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseViewModel() {
	/**
	 * Null means no optional credential, which sends the register click straight to
	 * tryRegisterAsync instead of the confirmation flow.
	 */
	private var _optionalCredential: Credential.Single? = null
	private var isAgreementsChecked: Boolean = false
	private val _optionalCredentialType = MutableLiveData<CredentialType>()
	val optionalCredentialType: LiveData<CredentialType> = _optionalCredentialType
	private val _registerButtonEnabled = MutableLiveData<Boolean>(false)
	val registerButtonEnabled: LiveData<Boolean> = _registerButtonEnabled
	private val _inputOptionalCredentialErrorText = MutableLiveData<String?>(null)
	val inputOptionalCredentialErrorText: LiveData<String?> = _inputOptionalCredentialErrorText

	private var fullName = ""

	init {
		// Offers the type opposite to the one already entered, so an entered phone asks for an
		// e-mail and an entered e-mail asks for a phone.
		_optionalCredentialType.value = when (args.enteredCredential) {
			is Credential.Single.Phone -> CredentialType.Email
			is Credential.Single.Email -> CredentialType.PhoneNumber
		}
	}

	fun onCredentialInputChanged(credential: Credential.Single) {
		// Blank input counts as absent, so clearing the field switches the click back to direct
		// registration; any shown error is cleared on each edit.
		_optionalCredential = if (credential.value.isBlank()) null else credential
		_inputOptionalCredentialErrorText.value = null
	}

	fun onFullNameTextChanged(text: String) {
		fullName = text
		// The register button depends only on the name and the agreements checkbox; the optional
		// credential is checked only on click.
		updateRegisterButtonEnabled()
	}

	fun onAgreementsCheckboxCheckedChanged(isChecked: Boolean) {
		this.isAgreementsChecked = isChecked
		updateRegisterButtonEnabled()
	}

	fun onRegisterButtonClicked() {
		val credential = _optionalCredential

		if (credential != null) {
			// An invalid credential only sets the error text and stops, so no code is requested
			// and registration does not run.
			if (credential.value.isNotBlank() && !credential.isValid()) {
				_inputOptionalCredentialErrorText.value = credential.getNotValidErrorText()
			} else {
				hideLoading()
				
				when (credential) {
					is Credential.Single.Email -> {
						tryRequestConfirmationCodeAsync(credential) {
							navigateTo(
								R.id.EmailConfirmation,
								EmailConfirmationFragmentArgs(
									EmailConfirmationArgs(
										email = credential.value,
										targetAction = TargetAction.EndRegistration(
											fullName = fullName,
											confirmedCredential = args.enteredCredential,
											credentialForConfirmation = credential,
										)
									)
								).toBundle(),
								fadeTransitionNavOptions()
							)
						}
					}
					is Credential.Single.Phone -> {
						// The phone is formatted before the request, so the code is sent to the
						// same value that the confirmation screen and TargetAction receive.
						val phoneNumberWithCountryCode = credential.copy(
							value = phoneNumberFormatter.format(credential.value)
						)
						
						tryRequestConfirmationCodeAsync(phoneNumberWithCountryCode) {
							navigateTo(
								R.id.PhoneConfirmation,
								PhoneConfirmationFragmentArgs(
									PhoneConfirmationArgs(
										phoneNumber = phoneNumberWithCountryCode.value,
										targetAction = TargetAction.EndRegistration(
											fullName = fullName,
											confirmedCredential = args.enteredCredential,
											credentialForConfirmation = phoneNumberWithCountryCode,
										)
									)
								).toBundle(),
								fadeTransitionNavOptions()
							)
						}
					}
				}
			}

			// Registration is not run here; the confirmation screen gets the name and both
			// credentials through TargetAction.EndRegistration instead.
			return
		}

		tryRegisterAsync()
	}

	private fun tryRequestConfirmationCodeAsync(
		credential: Credential.Single,
		onSuccess: () -> Unit
	) {
		withLoadingAsync {
			val result = authRepository.requestConfirmationCode(credential)
			
			if (result.isSuccess) {
				onSuccess.invoke()
			}
			
			// On failure the dialog title names the credential kind, and retry repeats the request
			// with the same credential and navigation callback.
			result.onFailure { throwable ->
				showDialog {
					title = (
						when (credential) {
							is Credential.Single.Email -> "E-mail"
							is Credential.Single.Phone -> "Телефон"
						}
					)
					message = throwable.defaultUserMessage()
					confirmButton("Повторить") { tryRequestConfirmationCodeAsync(credential, onSuccess) }
					declineButton("Отмена") { dismissDialog() }
					// Loading is hidden on any dismissal, whether through cancel or after the
					// retry button is pressed.
					onDismiss { hideLoading() }
				}
			}
		}
	}

	private fun tryRegisterAsync() {
		withLoadingAsync {
			// The field is read when the block runs, so a retry picks up the current optional
			// credential.
			val optionalCredential = _optionalCredential
			
			val result = authRepository.register(
				RegistrationForm(
					fullName = fullName,
					// With an optional credential entered, both phone and e-mail are sent together
					credential = optionalCredential?.let {
						// Each field is taken from whichever credential holds that type; for
						// example, an entered phone plus an optional e-mail gives the phone from
						// args and the e-mail from the input, and requireNotNull throws if neither
						// has it.
						Credential.Full(
							phone = requireNotNull(args.enteredCredential.getPhoneOrNull() ?: optionalCredential.getPhoneOrNull()),
							email = requireNotNull(args.enteredCredential.getEmailOrNull() ?: optionalCredential.getEmailOrNull()),
						)
					} ?: args.enteredCredential,
					confirmationCode = args.confirmationCode,
				)
			)
			// On success the auth result is mapped to a user, and the PIN code screen opens in
			// Install mode.
			result.onSuccess { authResult: AuthResult ->
				navigateClearingStackTo(R.id.PinCode, PinCodeFragmentArgs(PinCodeArgs(
					mode = PinCodeScreenMode.Install(authResultToUserMapper.map(authResult))
				)).toBundle())
			}
			
			// Retry reruns the whole registration with the current name and credentials.
			showRetryDialogOnFailure(result) { tryRegisterAsync() }
		}
	}

	private fun updateRegisterButtonEnabled() {
		// A whitespace-only name keeps the button disabled even when the agreements checkbox is
		// ticked.
		_registerButtonEnabled.value = fullName.isNotBlank() && isAgreementsChecked
	}

	/**
	 * Validity depends on the credential's type, with each check delegated to ValidationService.
	 */
	private fun Credential.Single.isValid(): Boolean {
		return when (this) {
			is Credential.Single.Email -> validationService.isEmail(value)
			is Credential.Single.Phone -> validationService.isPhoneNumber(value)
		}
	}

	private fun Credential.Single.getNotValidErrorText(): String {
		return when (this) {
			is Credential.Single.Email -> "Неверный email"
			is Credential.Single.Phone -> "Неверный номер телефона"
		}
	}
}
