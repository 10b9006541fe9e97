/*
 * Runs the registration screen: it collects a full name, one optional credential (email or phone)
 * and consent to the agreements, and sends each change to RegistrationViewModel. The view model is
 * built with the screen's navigation arguments. Its observable state decides whether the register
 * button is enabled, which kind of credential field to show and what error that field displays.
 * onViewCreated wires the user's input to the view model, and bindViewModel wires the view model's
 * state back to the views. One text field serves both credential kinds, and its setup depends on
 * the credential type the view model emits.
 */
package com.alletro.app.presentation.ui.auth.registration

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.common.utils.onClick
import com.alletro.app.common.utils.openUrlInBrowserOrWebView
import com.alletro.app.common.utils.setSpannable
import com.alletro.app.databinding.FragmentRegistrationBinding
import com.alletro.app.presentation.common.showKeyboard

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegistrationFragment : BaseFragment<RegistrationViewModel>(R.layout.fragment_registration) {

    /**
     * CreateMethod.BIND binds to the view the fragment already inflated from
     * R.layout.fragment_registration instead of inflating a second copy.
     */
    private val binding: FragmentRegistrationBinding by viewBinding(CreateMethod.BIND)

    private val args: RegistrationFragmentArgs by navArgs()

    /**
     * The navigation args go to Koin as definition parameters, so the view model is created with
     * the RegistrationArgs this screen was opened with.
     */
    override val viewModel: RegistrationViewModel by viewModel {
        parametersOf(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setTitle("Регистрация")

            val agreemenentsTextView = binding.agreementsTextView
            // Joins four pieces into one text, where only the two dark blue pieces are clickable;
            // each opens its document with a title taken from string resources.
            agreemenentsTextView.setSpannable(
                "Согласие с ".toSpannable(),
                "офертой приложения «Коммуналка»".toSpannable(R.color.dark_blue).onClick { openUrlInBrowserOrWebView(getString(R.string.public_offer), "https://core.utility-app.example/static/public_offer.html") },
                " и ".toSpannable(),
                "политикой конфиденциальности".toSpannable(R.color.dark_blue).onClick { openUrlInBrowserOrWebView(getString(R.string.privacy_policy), "https://core.utility-app.example/static/PDn.html") },
            )

            // A transparent highlight stops the clickable spans from flashing a colored background
            // when tapped.
            agreemenentsTextView.highlightColor = Color.TRANSPARENT

            // The name field takes focus and the keyboard opens as soon as the screen appears.
            fullNameEditText.showKeyboard()

            fullNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Sends the whole text after every edit; a null Editable becomes an empty string,
                // so the view model never receives null.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onFullNameTextChanged(s?.toString() ?: "")
                }
            })

            // The view model gets every change to the consent checkbox, both checking and
            // unchecking.
            agreementsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAgreementsCheckboxCheckedChanged(isChecked)
            }

            registerButtonCard.setOnClickListener {
                viewModel.onRegisterButtonClicked()
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        with(binding) {

            with (viewModel) {

                // The register button is enabled or disabled from the view model's
                // registerButtonEnabled value, not from the checkbox directly.
                registerButtonCard.bindEnabled(viewModel.registerButtonEnabled)

                // The credential type chooses how the shared credential field is set up; null
                // leaves the field as the layout defines it.
                optionalCredentialType.observe(viewLifecycleOwner) { credentialType ->
                    when (credentialType) {
                        CredentialType.Email -> configureEmailInput()
                        CredentialType.PhoneNumber -> configurePhoneInput()
                        null -> Unit
                    }
                }

                // Shows the view model's validation message for the credential on the field's
                // layout.
                optionalCredentialInputLayout.bindErrorText(inputOptionalCredentialErrorText)
            }
        }
    }

    /**
     * Sets the field up for email: an email hint, an email keyboard, and each edit wrapped as
     * Credential.Single.Email so the view model knows which kind it received.
     */
    private fun configureEmailInput() = with(binding) {

        with(optionalCredentialInputLayout) {
            hint = "Email"
        }

        with(credentialEditText) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCredentialInputChanged(Credential.Single.Email(s?.toString() ?: ""))
                }
            })
        }
    }

    /**
     * Phone counterpart of configureEmailInput: a phone keypad, and each edit wrapped as
     * Credential.Single.Phone.
     */
    private fun configurePhoneInput() = with(binding) {

        with(optionalCredentialInputLayout) {
            hint = "Телефон"
        }

        with(credentialEditText) {
            inputType = InputType.TYPE_CLASS_PHONE

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCredentialInputChanged(Credential.Single.Phone(s?.toString() ?: ""))
                }
            })
        }
    }
}
