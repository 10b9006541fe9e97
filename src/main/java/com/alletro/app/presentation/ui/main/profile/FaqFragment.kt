/*
 * Lists the FAQ questions, filters them as the search text changes, and opens or closes a question
 * on tap. FaqViewModel owns the list and its state, and the fragment only forwards input and shows
 * each published list.
 */
package com.alletro.app.presentation.ui.main.profile

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentFaqBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment<FaqViewModel>(R.layout.fragment_faq) {

    private val binding: FragmentFaqBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<FaqViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped row reports its id, and the view model answers with a new list.
        val faqAdapter = FaqAdapter { viewModel.onFaqClicked(it) }
        with(binding) {
            faqList.layoutManager = LinearLayoutManager(requireContext())
            faqList.adapter = faqAdapter
            progress.bindVisible(viewModel.isLoading)
            // Every text change filters the list again.
            search.doAfterTextChanged { viewModel.onSearchChanged(it.toString()) }
            backToolbarButtonFrameLayout.setOnClickListener { viewModel.onBackToolbarButtonClicked() }
        }
        // Each published list replaces the rows that are shown.
        viewModel.items.observe(viewLifecycleOwner) { faqAdapter.submitList(it) }
    }
}
