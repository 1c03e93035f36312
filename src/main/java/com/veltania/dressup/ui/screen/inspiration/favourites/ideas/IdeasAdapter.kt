/*
 * Shows favourite ideas as a grid of cells. The ListAdapter diffs each submitted list, and each
 * view holder loads the image with Glide, shows the favourite state and the subscription lock, and
 * forwards taps through two callbacks. The adapter reads listener and favListener each time a row
 * binds and hands them to the holder, so later changes reach only rows bound after them.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites.ideas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltania.dressup.databinding.ItemFavouriteIdeasCellBinding
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteIdeaModel
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.setVisible

class IdeasAdapter :
    ListAdapter<FavouriteIdeaModel, IdeasAdapter.ItemIdeasViewHolder>(DiffCallback()) {

    /**
     * Called with the item when a whole cell is tapped, while favListener is called when the like
     * icon toggles. A null callback makes that tap do nothing.
     */
    var listener: ((FavouriteIdeaModel) -> Unit)? = null
    var favListener: ((FavouriteIdeaModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIdeasViewHolder {
        val binding = ItemFavouriteIdeasCellBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemIdeasViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemIdeasViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener, favListener)

    }

    override fun onViewDetachedFromWindow(holder: ItemIdeasViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FavouriteIdeaModel>() {
        override fun areItemsTheSame(
            oldItem: FavouriteIdeaModel,
            newItem: FavouriteIdeaModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FavouriteIdeaModel,
            newItem: FavouriteIdeaModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ItemIdeasViewHolder(val binding: ItemFavouriteIdeasCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: FavouriteIdeaModel,
            listener: ((FavouriteIdeaModel) -> Unit)?,
            favListener: ((FavouriteIdeaModel) -> Unit)?
        ) {
            with(binding) {

                val imageLink = item.image.link
                ivImage.isVisible = true
                Glide.with(root.context)
                    .load(imageLink)
                    .into(ivImage)
                ivLike.isSelected = item.isFavourite
                // A tap counts only if the item is not subscription-only or the user is
                // subscribed. For example, subscription true with Constants.subscribed false
                // leaves both the icon and the callback untouched. The icon flips locally first,
                // so it changes before any new list arrives.
                ivLike.setOnClickListener {
                    if (item.subscription && Constants.subscribed ||
                        !(item.subscription)
                    ) {
                        ivLike.isSelected = !ivLike.isSelected
                        favListener?.invoke(item)
                    }
                }
                // The subscription overlay shows only for subscription items, and only while
                // Constants.subscribed is false.
                clSubscription.isVisible = item.subscription
                if (Constants.subscribed) {
                        clSubscription.isVisible = false
                    }
                tvText.text = item.name
                loader.setVisible(true)
                root.setOnClickListener {
                    listener?.invoke(item)
                }
            }
        }
    }
}
