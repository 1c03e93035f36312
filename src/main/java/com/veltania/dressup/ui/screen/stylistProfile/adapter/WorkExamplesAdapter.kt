/*
 * Shows a stylist's work examples as image cells, loading each picture with Coil, and reports taps
 * and long presses through two separate callbacks. ListAdapter diffs submitted lists with
 * DiffCallback. Each bind passes both current listeners to the holder, whose handlers capture
 * them.
 */
package com.veltania.dressup.ui.screen.stylistProfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.veltania.dressup.databinding.ItemStylistWorksExampleCellBinding
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample

class WorkExamplesAdapter : ListAdapter<WorkExample, WorkExamplesAdapter.ItemPagesViewHolder>(DiffCallback()) {

    var listener: ((WorkExample) -> Unit)? = null
    /**
     * Like listener, it is captured when a row is bound, so a change reaches only rows bound
     * afterwards.
     */
    var longListener: ((WorkExample) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPagesViewHolder {
        val binding = ItemStylistWorksExampleCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemPagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener, longListener)
    }

    class ItemPagesViewHolder(
        private val binding: ItemStylistWorksExampleCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkExample, listener: ((WorkExample) -> Unit)?, longListener: ((WorkExample) -> Unit)?) {

            with(binding.ivImage) {
                // Each bind builds and enqueues a new request from the example's image URL, with
                // this ImageView as the target, so a recycled cell is loaded again with its new
                // item's picture.
                val request = ImageRequest.Builder(context)
                    .data(item.image.url)
                    .target(this)
                    .build()
                val imageLoader = Coil.imageLoader(context)
                imageLoader.enqueue(request)
            }

            binding.root.setOnClickListener {
                listener?.invoke(item)
            }

            binding.root.setOnLongClickListener {
                longListener?.invoke(item)
                // Returning true consumes the long press, so it does not also fire the normal
                // click listener.
                true
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<WorkExample>() {
        override fun areItemsTheSame(oldItem: WorkExample, newItem: WorkExample): Boolean {
            // Identity is full equality, so any field change makes the diff treat the cell as
            // removed and a new one inserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WorkExample, newItem: WorkExample): Boolean {
            return oldItem == newItem
        }
    }
}
