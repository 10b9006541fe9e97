/*
 * Connects the security settings screen to EntranceSecurityViewModel. It shows the user's phone
 * and e-mail, forwards taps on the phone, e-mail and PIN code rows and on the back button, and
 * ties the PIN code and biometric switches to the view model's state.
 */
package com.alletro.app.presentation.ui.main.profile.security

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentEntranceSecurityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntranceSecurityFragment : BaseFragment<EntranceSecurityViewModel>(R.layout.fragment_entrance_security) {

    private val binding: FragmentEntranceSecurityBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<EntranceSecurityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The user arrives wrapped in an event, and the views are filled only inside
        // getContentIfNotHandled. Phone and e-mail are set on their views directly as well as
        // being passed as the binding's model.
        viewModel.userEntity.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled {
                binding.model = it
                binding.phoneValue.text = it.phone
                binding.emailValue.text = it.email
            }
        }
        binding.backToolbarButtonFrameLayout.setOnClickListener { viewModel.onBackToolbarButtonClicked() }
        binding.phoneItemLinearLayout.setOnClickListener { viewModel.onPhoneItemClicked() }
        binding.emailItemLinearLayout.setOnClickListener { viewModel.onEmailItemClicked() }
        binding.pinCodeItemLinearLayout.setOnClickListener { viewModel.onPinCodeItemClicked() }
        binding.switchAutoSignIn.bindSwitch(viewModel.isPinCodeSwitchChecked) { viewModel.onPinCodeSwitchClicked() }
        binding.switchSigninFingerprint.bindSwitch(viewModel.isBiometricSwitchChecked) { viewModel.onBiometricSwitchClicked() }
        // The biometric switch takes its checked state and its enabled state from two separate
        // view model values.
        binding.switchSigninFingerprint.bindEnabled(viewModel.isBiometricSwitchEnabled)
    }
}
