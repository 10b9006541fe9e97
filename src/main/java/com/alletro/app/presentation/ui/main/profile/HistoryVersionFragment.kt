/*
 * Shows the app's version history from a fixed in-code list. Each row's description is shown or
 * hidden depending on whether its position is in the view model's opened set. Each row binding is
 * given the view model and its position. Every new set replaces the adapter's copy and rebinds all
 * rows.
 */
package com.alletro.app.presentation.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.common.utils.gone
import com.alletro.app.common.utils.visible
import com.alletro.app.data.model.VersionApp
import com.alletro.app.databinding.FragmentHistoryVersionBinding
import com.alletro.app.databinding.ItemVersionAppBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryVersionFragment : BaseFragment<HistoryVersionViewModel>(R.layout.fragment_history_version) {

    private val binding: FragmentHistoryVersionBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModel<HistoryVersionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HistoryVersionAdapter()
        binding.historyVersionContainer.adapter = adapter
        viewModel.openedPositions.observe(viewLifecycleOwner) {
            // The whole set is replaced, and every row is rebound, because any position may have
            // opened or closed.
            adapter.openedPositions = it
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * It is inner so rows can reach the fragment's view model.
     */
    private inner class HistoryVersionAdapter : RecyclerView.Adapter<HistoryVersionHolder>() {
        var openedPositions: Set<Int> = emptySet()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HistoryVersionHolder(ItemVersionAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: HistoryVersionHolder, position: Int) {
            with(holder.itemBinding) {
                // The name is qualified because the row binding has its own viewModel property
                // inside this with block.
                viewModel = this@HistoryVersionFragment.viewModel
                this.position = position
                model = VERSIONS[position]
                versionText.text = VERSIONS[position].version
                date.text = VERSIONS[position].date
                descriptionVersion.text = VERSIONS[position].description
                // Open positions show the description and turn the arrow 180 degrees. Others hide
                // the description and reset the arrow to 0, which recycled holders need.
                if (position in openedPositions) descriptionVersion.visible(false) else descriptionVersion.gone(false)
                arrow.rotation = if (position in openedPositions) 180f else 0f
            }
        }

        override fun getItemCount() = VERSIONS.size
    }

    private class HistoryVersionHolder(val itemBinding: ItemVersionAppBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Positions index this list, so the opened set only has meaning against its order.
     */
    companion object {
        /** The released versions, newest first; the about screen names the newest. */
        private val VERSIONS = listOf(
            VersionApp("Версия 2.0.2", "", "Текущая версия приложения")
        )
    }
}
