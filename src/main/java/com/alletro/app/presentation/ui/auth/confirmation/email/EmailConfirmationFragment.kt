/*
 * Shows the shared code-input screen for confirming an email, with its own toolbar, hint and card
 * texts. Navigation arguments go through navArgs into Koin, which builds the view model. The base
 * class calls onViewCreated and bindViewModel, and this class adds its own texts in each.
 */
package com.alletro.app.presentation.ui.auth.confirmation.email

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.alletro.app.R
import com.alletro.app.common.utils.setSpannable
import com.alletro.app.presentation.ui.auth.confirmation.PhoneEmailConfirmationFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EmailConfirmationFragment :
    PhoneEmailConfirmationFragment<EmailConfirmationViewModel>(R.layout.fragment_confirmation_code_input) {

    private val args: EmailConfirmationFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only when the view model is first used.
     */
    override val viewModel: EmailConfirmationViewModel by lazy { getViewModel { parametersOf(args) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.title = "Подтверждение email"
            codeInputHintTextView.text = "Код из письма"
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        with(binding) {
            // The card title joins a fixed prompt with the email, and the email part is styled in
            // the secondary text color.
            viewModel.emailText.observe(viewLifecycleOwner) {
                cardTitleTextView.setSpannable(
                    "Введите код из письма, которое мы отправили на почту ".toSpannable(),
                    it.toSpannable(textColorRes = R.color.text_secondary)
                )
            }
        }
    }
}
