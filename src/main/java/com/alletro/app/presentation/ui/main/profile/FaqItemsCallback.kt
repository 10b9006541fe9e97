package com.alletro.app.presentation.ui.main.profile

import androidx.recyclerview.widget.DiffUtil
import com.alletro.app.data.model.Faq

/**
 * A question is the same row when its id is; opening it changes only the contents.
 */
class FaqItemsCallback : DiffUtil.ItemCallback<Faq>() {

    override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean = oldItem == newItem
}
