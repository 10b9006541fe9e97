/*
 * Shows a fixed list of video items in a RecyclerView, with one inflated row binding per holder.
 * onCreateViewHolder inflates the row and gives it the adapter's single HelpViewModel.
 * onBindViewHolder passes the item and its position to bind, which sets the data-binding variables
 * and loads the high thumbnail with Glide.
 */
package com.alletro.app.presentation.ui.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alletro.app.data.model.Item
import com.alletro.app.databinding.ItemYoutubeVideoBinding

class YoutubeAdapter(val items: List<Item>,
                     val viewModel: HelpViewModel
)  : RecyclerView.Adapter<YoutubeAdapter.HistoryVersionHolder>()  {

    class HistoryVersionHolder(private val itemBinding: ItemYoutubeVideoBinding, val viewModel: HelpViewModel) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(item: Item, position: Int) {

            itemBinding.viewModel = viewModel
            itemBinding.position = position
            itemBinding.model = item

            // Holders are recycled, so the clear call matters: without it, a row with no high
            // thumbnail would keep the image of the item it last showed.
            if(item.snippet.thumbnails.high!=null)
            {
                Glide.with(itemBinding.root.context)
                    .load(item.snippet.thumbnails.high.url)
                    .into(itemBinding.image)
            }
            else
            {
                Glide.with(itemBinding.root.context).clear(itemBinding.image)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVersionHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding =
            ItemYoutubeVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return HistoryVersionHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: HistoryVersionHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
