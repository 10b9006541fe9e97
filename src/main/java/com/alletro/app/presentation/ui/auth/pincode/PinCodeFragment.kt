/*
 * Shows the pin code screen as a thin view over PinCodeViewModel, which receives the navigation
 * arguments when it is created. Taps on the skip, forgot-pin and keypad buttons go to the view
 * model. Observers bound to the view lifecycle push hint, progress, button visibility and keypad
 * rows back, and a view model command opens a biometric prompt.
 */
package com.alletro.app.presentation.ui.auth.pincode

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.os.Bundle
import android.view.View

import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentPinCodeBinding
import com.alletro.app.services.biometric.BiometricAuthenticationCallback

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PinCodeFragment : BaseFragment<PinCodeViewModel>(R.layout.fragment_pin_code) {

    private val args: PinCodeFragmentArgs by navArgs()

    private val binding by viewBinding<FragmentPinCodeBinding>(CreateMethod.BIND)

    /**
     * Koin builds the view model on first access with the navigation arguments as its parameter,
     * so the fragment's arguments must be readable by then.
     */
    override val viewModel: PinCodeViewModel by viewModel {
        parametersOf(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            skipButtonCard.setOnClickListener { viewModel.onSkipButtonClicked() }
            forgotPinButtonCard.setOnClickListener { viewModel.onForgotPinClicked() }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Observers use viewLifecycleOwner, so updates stop when the view is destroyed and none
        // reach a recreated view.
        viewModel.apply {
            hintMessage.observe(viewLifecycleOwner) { binding.pinCodeHintTextView.setText(it) }
            pinCodeProgress.observe(viewLifecycleOwner) { binding.pinCodeProgressView.setPinProgress(it) }
            binding.skipButtonCard.bindVisible(skipButtonVisible)
            binding.forgotPinButtonCard.bindVisible(forgotPinButtonVisible)
            // Each new list of rows calls initButtons again, and every key press is forwarded to
            // the view model.
            pinCodePadButtonsRows.observe(viewLifecycleOwner) {
                binding.digitalKeyboardView.initButtons(it,
                    onClick = { viewModel.onDigitalKeyboardButtonClicked(this) })
            }

            openBiometricAuthCommand.observe(viewLifecycleOwner) {
                // The prompt is built inside getContentIfNotHandled, so one command opens it at
                // most once even if the observer fires again.
                it.getContentIfNotHandled {
                    // Errors and cancellation are ignored; only success is reported to the view model
                    BiometricPrompt(
                        this@PinCodeFragment,
                        BiometricAuthenticationCallback({}, {}, viewModel::onBiometricAuthSuccess)
                    ).authenticate(BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.auth_with_finger_print))
                        .setNegativeButtonText(getString(R.string.user_pin_code))
                        .build()
                    )
                }
            }
        }
    }
}
