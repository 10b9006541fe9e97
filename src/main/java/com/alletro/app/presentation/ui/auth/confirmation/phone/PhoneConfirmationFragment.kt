/*
 * Shows the code-input screen for confirming a phone number. It reuses the shared confirmation
 * fragment and layout, and only swaps in phone-specific texts and SMS code autofill. Its view
 * model is built lazily by Koin from the navigation arguments, so those arguments must be in the
 * fragment's Bundle before the view model is first used.
 */
package com.alletro.app.presentation.ui.auth.confirmation.phone

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.autofill.HintConstants
import androidx.navigation.fragment.navArgs

import com.alletro.app.R
import com.alletro.app.presentation.ui.auth.confirmation.PhoneEmailConfirmationFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmationFragment :
    PhoneEmailConfirmationFragment<PhoneConfirmationViewModel>(R.layout.fragment_confirmation_code_input) {

    private val args: PhoneConfirmationFragmentArgs by navArgs()
    /**
     * Koin passes the parsed args to PhoneConfirmationViewModel, which takes the phone number and
     * target action from them.
     */
    override val viewModel: PhoneConfirmationViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's setup runs before the phone-specific texts below are applied.
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // setAutofillHints and setImportantForAutofill exist only from API 26, so older
            // devices get no SMS code autofill hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textInputEditText.setAutofillHints(HintConstants.AUTOFILL_HINT_SMS_OTP)
                textInputEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES)
            }

            toolbar.title = getString(R.string.scr_phone_confirmation_lbl_incoming_call)
            cardTitleTextView.text =
                getString(R.string.scr_phone_confirmation_lbl_confirmation_hint)

            codeInputHintTextView.text =
                getString(R.string.scr_phone_confrimation_lbl_code_support_text)
        }
    }

}
