/*
 * Provides the shared code-entry screen for phone or email confirmation; subclasses choose the
 * layout and a view model of type T. onViewCreated sends clicks and every text change to the view
 * model. bindViewModel, called by the base class, draws the view model's state and keyboard
 * commands onto the views.
 */
package com.alletro.app.presentation.ui.auth.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentConfirmationCodeInputBinding
import com.alletro.app.presentation.common.hideKeyboard
import com.alletro.app.presentation.common.showKeyboard

abstract class PhoneEmailConfirmationFragment<T : PhoneEmailConfirmationViewModel>(
    @LayoutRes layoutId: Int
) : BaseFragment<T>(layoutId) {
    protected val binding by viewBinding<FragmentConfirmationCodeInputBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backToolbarButtonFrameLayout.setOnClickListener {
                viewModel.onBackToolbarButtonClicked()
            }
            textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is sent as an empty string, so the view model always gets a
                    // non-null code, even when the field is cleared.
                    viewModel.onConfirmationCodeChanged(s?.toString() ?: "")
                }
            })
            issueButtonTextView.text = getString(R.string.scr_any_btn_repeat_request_code)
            continueButtonCard.setOnClickListener {
                viewModel.onContinueButtonClicked()
            }
            issueButtonCard.setOnClickListener {
                viewModel.onRepeatRequestCodeButtonClicked()
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        with(binding) {
            issueButtonCard.bindVisible(viewModel.repeatCodeRequestButtonVisible)
            continueButtonCard.bindEnabled(viewModel.isContinueButtonEnabled)
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            viewModel.awaitCallTimerText.observe(viewLifecycleOwner) {
                timerTextView.text = it
                // A null text hides the timer line with GONE, so it takes no layout space; any
                // non-null text shows it.
                timerTextView.visibility = it?.let { View.VISIBLE } ?: View.GONE
            }
            viewModel.showConfirmationCodeInputKeyboardCommand.observe(viewLifecycleOwner) {
                // The keyboard call runs only inside getContentIfNotHandled, so the command's
                // content is handed to this lambda only if not yet handled.
                it.getContentIfNotHandled { textInputEditText.showKeyboard() }
            }
            viewModel.hideConfirmationCodeInputKeyboardCommand.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled { textInputEditText.hideKeyboard() }
            }
        }
    }
}
