/*
 * Shows the user's current phone and hands the new phone, trimmed, to EditPhoneViewModel. Back
 * also goes through the view model.
 */
package com.alletro.app.presentation.ui.main.profile

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneFragment : BaseFragment<EditPhoneViewModel>(R.layout.fragment_edit_phone) {

    private val binding: FragmentEditPhoneBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<EditPhoneViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current phone fills its field each time the view model emits one.
        viewModel.currentPhone.observe(viewLifecycleOwner) { binding.currentPhoneValue.setText(it) }
        binding.backToolbarButtonFrameLayout.setOnClickListener { viewModel.onBackToolbarButtonClicked() }
        binding.editUserBtn.setOnClickListener {
            // Only surrounding spaces are removed here. Any checking of the number is left to the
            // view model's backend call.
            viewModel.onEditButtonClicked(binding.phoneValue.text.toString().trim())
        }
    }
}
