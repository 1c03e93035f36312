/*
 * Shows InspirationResponse items as image cards in a RecyclerView. Lists arrive through
 * submitList and are diffed by DiffCallback. onBindViewHolder passes each item to the holder's
 * bind, together with the adapter's current listener, favListener and fixedWidth flag. bind loads
 * the image with Glide, sets the like state and the subscription badge, and wires the clicks. The
 * click lambdas capture whatever listeners exist at bind time, so rows bound earlier keep the
 * older callbacks until they are bound again.
 */
package com.veltania.dressup.ui.screen.home.adapter.inspiration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltania.dressup.databinding.ItemInspirationIdeaCellBinding
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.setVisible

class InspirationAdapter(val fixedWidth: Boolean) : ListAdapter<InspirationResponse, InspirationAdapter.InspirationViewHolder>(DiffCallback()) {

    /**
     * Called with the item when its card is tapped; while this is null, taps do nothing.
     */
    var listener: ((InspirationResponse) -> Unit)? = null
    /**
     * Called after the like icon flips. The adapter keeps no favourite state of its own, so
     * keeping the change is left to this callback.
     */
    var favListener: ((InspirationResponse) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationViewHolder {
        val binding = ItemInspirationIdeaCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InspirationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InspirationViewHolder, position: Int) {
        holder.bind(getItem(position), listener, favListener, fixedWidth)
    }

    private class DiffCallback : DiffUtil.ItemCallback<InspirationResponse>() {

        /**
         * Identity is by id, so an item whose fields change is treated as an update in place
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: InspirationResponse, newItem: InspirationResponse): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InspirationResponse, newItem: InspirationResponse): Boolean {
            return oldItem == newItem
        }
    }

    class InspirationViewHolder(val binding: ItemInspirationIdeaCellBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The CardView returned is root, passed back through the trailing root.apply and the
         * enclosing with.
         */
        fun bind(inspiration: InspirationResponse, listener: ((InspirationResponse) -> Unit)?, favListener: ((InspirationResponse) -> Unit)?, fixedWidth: Boolean): CardView {
            return with(binding) {
                val image = inspiration.image.url
                ivImage.isVisible = true
                Glide.with(root.context).load(image).into(ivImage)

                ivLike.isSelected = inspiration.isFavourite
                tvText.text = inspiration.name

                with(ivLike) {
                    isSelected = inspiration.isFavourite
                    setOnClickListener {
                        // Toggling is allowed for items without the subscription flag, or for any
                        // item once Constants.subscribed is true; a subscription item while
                        // unsubscribed ignores the tap.
                        if (inspiration.subscription && Constants.subscribed || !inspiration.subscription) {
                            // Only the view is flipped; inspiration.isFavourite is not changed, so
                            // the next bind restores whatever the data says.
                            isSelected = !isSelected
                            favListener?.invoke(inspiration)
                        }
                    }
                }

                with(binding.clSubscription) {
                    isVisible = inspiration.subscription
                }

                // This runs after the badge visibility is set from the item, so a subscribed user
                // never sees the badge.
                if (Constants.subscribed) {
                    binding.clSubscription.isVisible = false
                }

                val locked = inspiration.subscription
                loader.setVisible(true)

                root.apply {
                    // The card size is given in dp and converted to pixels; at density 2.0 this
                    // gives 280 by 540 px.
                    if (fixedWidth) {
                        val params = layoutParams
                        params.width = (140f * context.resources.displayMetrics.density).toInt()
                        params.height = (270f * context.resources.displayMetrics.density).toInt()
                        layoutParams = params
                    }

                    setOnClickListener { listener?.invoke(inspiration) }
                }
            }
        }
    }
}
