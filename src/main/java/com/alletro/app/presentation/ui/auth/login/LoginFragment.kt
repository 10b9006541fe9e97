package com.alletro.app.presentation.ui.auth.login

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentLoginNewBinding
import com.alletro.app.presentation.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<LoginNewViewModel>(R.layout.fragment_login_new) {
    override val viewModel by viewModel<LoginNewViewModel>()
    private val binding by viewBinding<FragmentLoginNewBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This changes the activity's shared window, so the transparent navigation bar stays after
        // leaving this screen unless another screen resets it.
        requireActivity().window.apply {
            navigationBarColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
        }
        (requireActivity() as MainActivity).binding.root.setBackgroundResource(R.drawable.splash_background)

        // Clicks only forward to the view model, which decides the navigation.
        binding.apply {
            buttonLogin.setOnClickListener { viewModel.onLoginButtonClicked() }
            buttonRegistration.setOnClickListener { viewModel.onRegistrationButtonClicked() }
            buttonTransmitReadings.setOnClickListener { viewModel.onTransmitReadingsButtonClicked() }
            buttonPayUtilities.setOnClickListener { viewModel.onPayUtilitiesButtonClicked() }
            buttonReportAccident.setOnClickListener { viewModel.onReportAccidentButtonClicked() }
        }
    }

}
