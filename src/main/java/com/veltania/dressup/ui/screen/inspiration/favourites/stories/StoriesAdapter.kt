/*
 * Shows favourite stories as image cells. The ListAdapter diffs each submitted list, and each
 * holder loads the story image with Coil and forwards a cell tap through listener, which is read
 * whenever a row binds. Unlike the ideas cells, these have no favourite toggle and no subscription
 * state.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.databinding.ItemFavouriteStoriesCellBinding
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel

class StoriesAdapter :
    ListAdapter<FavouriteStoryModel, StoriesAdapter.ItemPagesViewHolder>(DiffCallback()) {

    var listener: ((FavouriteStoryModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPagesViewHolder {
        val binding = ItemFavouriteStoriesCellBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemPagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    /**
     * Both checks use equals, so a changed story is treated as a removal plus an insertion rather
     * than an update in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FavouriteStoryModel>() {
        override fun areItemsTheSame(
            oldItem: FavouriteStoryModel,
            newItem: FavouriteStoryModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FavouriteStoryModel,
            newItem: FavouriteStoryModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ItemPagesViewHolder(private val binding: ItemFavouriteStoriesCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavouriteStoryModel, listener: ((FavouriteStoryModel) -> Unit)?) {
            with(binding) {

                ivImage.load(item.image.url)

                // A null listener turns the tap into a no-op, and the lambda captured here stays
                // until the row is bound again.
                root.setOnClickListener {
                    listener?.invoke(item)
                }
            }
        }
    }
}
