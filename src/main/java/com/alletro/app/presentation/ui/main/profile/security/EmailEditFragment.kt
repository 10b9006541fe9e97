/*
 * Shows the current e-mail from EmailEditViewModel and, when the edit button is pressed, passes
 * the trimmed text of the e-mail field to it.
 */
package com.alletro.app.presentation.ui.main.profile.security

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentEmailEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailEditFragment : BaseFragment<EmailEditViewModel>(R.layout.fragment_email_edit) {

    private val binding: FragmentEmailEditBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<EmailEditViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // userEntity holds a plain value, so each new view gets the loaded user again.
        // executePendingBindings applies it to the layout at once instead of on the next frame.
        viewModel.userEntity.observe(viewLifecycleOwner) {
            binding.model = it
            binding.executePendingBindings()
        }
        binding.backToolbarButtonFrameLayout.setOnClickListener { viewModel.onBackToolbarButtonClicked() }
        binding.editUserBtn.setOnClickListener {
            viewModel.onEditButtonClicked(binding.emailValue.text.toString().trim())
        }
    }
}
