/*
 * Shows Faq entries in a RecyclerView, with each row showing a question and its answer, plus an
 * arrow turned 180 degrees when the entry's opened flag is set and 0 otherwise. FaqItemsCallback
 * diffs submitted lists. A tap on a row only hands that entry's id to onClicked, so a row changes
 * only when it is bound again with new data.
 */
package com.alletro.app.presentation.ui.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alletro.app.common.utils.gone
import com.alletro.app.common.utils.visible
import com.alletro.app.data.model.Faq
import com.alletro.app.databinding.ItemFaqBinding

class FaqAdapter(
    private val onClicked: (String) -> Unit
) : ListAdapter<Faq, FaqAdapter.HistoryVersionHolder>(FaqItemsCallback()) {
    class HistoryVersionHolder(
        private val itemBinding: ItemFaqBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(versionApp: Faq, onClicked: () -> Unit) {
            with(itemBinding) {
                versionText.text = versionApp.question
                // Setting the listener again on every bind means a recycled holder fires only for
                // the entry it holds now.
                itemBinding.versionApp.setOnClickListener {
                    onClicked()
                }
                descriptionVersion.text = versionApp.answer
                if (versionApp.opened) {
                    descriptionVersion.gone(false)
                    arrow.rotation = 180f
                    descriptionVersion.visible(false)
                } else {
                    descriptionVersion.visible(false)
                    arrow.rotation = 0f
                    descriptionVersion.gone(false)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVersionHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFaqBinding.inflate(inflater, parent, false)
        return HistoryVersionHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryVersionHolder, position: Int) {
        getItem(position).let {
            // The lambda captures this item's id, so the holder needs no access to the outer
            // callback.
            holder.bind(it) { onClicked(it.id) }
        }
    }
}
