/*
 * Shows looks as RecyclerView rows, each with an image loaded through Coil, an attention icon when
 * the look has deleted wardrobe items, and row and "more" clicks passed to the fragment's
 * listener. ListAdapter compares each submitted list with the old one through DiffCallback. Rows
 * are matched by id and rebound only when the looks are not equal.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.veltania.dressup.data.network.response.looks.Look
import com.veltania.dressup.databinding.ItemLookbookLooksBinding
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.LookbookLooksFragment
import com.veltania.dressup.ui.utils.setVisible

class LookbookLooksAdapter(
    private val listener: LookbookLooksFragment.LookbookLooksListener
) : ListAdapter<Look, LookbookLooksAdapter.LookbookLooksViewHolder>(DiffCallback()) {

    class LookbookLooksViewHolder(
        private val binding: ItemLookbookLooksBinding,
        private val listener: LookbookLooksFragment.LookbookLooksListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(look: Look) {
            // Listeners are set again on every bind, so a recycled holder reports the look it now
            // shows and not an earlier one.
            binding.root.setOnClickListener {
                listener.onItemClicked(look)
            }

            binding.ivImage.let {
                // A new request is queued on each bind; the url is null when the look has no
                // imagePng.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(look.imagePng?.url)
                        .target(it)
                        .build()
                )
            }

            // The icon is set on every bind, so a recycled row never keeps the previous look's
            // state.
            binding.icAttention.setVisible(look.isDeletedWardrobeItems)

            binding.ivMore.setOnClickListener {
                listener.onMoreClicked(look)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LookbookLooksViewHolder(
            ItemLookbookLooksBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            listener
        )

    override fun onBindViewHolder(holder: LookbookLooksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<Look>() {
        override fun areItemsTheSame(oldItem: Look, newItem: Look): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Look,
            newItem: Look
        ): Boolean {
            // This uses Look's equals, so a look with the same id but changed data is bound again.
            return oldItem == newItem
        }
    }
}
