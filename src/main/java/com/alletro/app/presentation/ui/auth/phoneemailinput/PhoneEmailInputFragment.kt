/*
 * Screen where the user types a phone number or email address. Back clicks, continue clicks and
 * every text edit are passed to the view model. bindViewModel maps the view model's
 * continue-button state, input error text and keyboard command back onto the views. onViewCreated
 * attaches the listeners first and then calls bindViewModel.
 */
package com.alletro.app.presentation.ui.auth.phoneemailinput

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentPhoneEmailInputBinding
import com.alletro.app.presentation.common.showKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneEmailInputFragment : BaseFragment<PhoneEmailInputViewModel>(
    R.layout.fragment_phone_email_input
) {

    override val viewModel: PhoneEmailInputViewModel by viewModel()

    /**
     * Binds to the view that the fragment's layout already inflated instead of inflating a new
     * one, so it is usable only once the view exists.
     */
    private val binding: FragmentPhoneEmailInputBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backToolbarButtonFrameLayout.setOnClickListener {
            viewModel.onBackToolbarBackButtonClicked()
        }

        binding.phoneEmailTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every edit; a null sequence is sent as an empty string, so the view model
            // always receives a non-null value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onInputTextChanged(s?.toString() ?: "")
            }
        })

        binding.continueButtonCard.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }

        bindViewModel()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        with(viewModel) {
            // Observing with viewLifecycleOwner ties updates to the view's lifetime, so no update
            // reaches a destroyed view while the fragment itself lives on.
            isContinueButtonEnabled.observe(viewLifecycleOwner) {
                binding.continueButtonCard.isEnabled = it
            }
            binding.phoneTextInputLayout.bindErrorText(inputErrorText)
            showPhoneEmailInputKeyboardCommand.observe(viewLifecycleOwner) {
                // The keyboard is shown from inside the wrapper's callback rather than directly in
                // the observer.
                it.getContentIfNotHandled {
                    binding.phoneEmailTextInputEditText.showKeyboard()
                }
            }
        }
    }
}
