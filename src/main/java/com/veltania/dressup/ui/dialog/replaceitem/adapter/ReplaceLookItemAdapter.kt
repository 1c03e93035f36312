/*
 * Shows CreateLookItem entries as image rows and reports a tapped entry through clickListener.
 * ListAdapter diffs each submitted list with DiffCallback, and ItemViewHolder.bind loads the
 * item's image into the row with Coil and attaches the click handler.
 */
package com.veltania.dressup.ui.dialog.replaceitem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.veltania.dressup.databinding.ReplaceItemBottomSheetItemBinding
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem

class ReplaceLookItemAdapter(private val clickListener: (CreateLookItem) -> Unit) :
    ListAdapter<CreateLookItem, ReplaceLookItemAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ReplaceItemBottomSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner, so that bind can reach the adapter's clickListener.
     */
    inner class ItemViewHolder(
        private val binding: ReplaceItemBottomSheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CreateLookItem) {
            binding.root.apply {
                // Coil's load extension works on an ImageView, so the row's root view must be one;
                // an item without an image hands Coil a null URL.
                val imageUrl = item.value.image?.url
                load(imageUrl)
                setOnClickListener {
                    clickListener(item)
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<CreateLookItem>() {

        override fun areItemsTheSame(oldItem: CreateLookItem, newItem: CreateLookItem): Boolean {
            // Both checks use full equality, so an entry whose content changes counts as a
            // different item: DiffUtil removes the old row and inserts a new one rather than
            // rebinding it in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CreateLookItem, newItem: CreateLookItem): Boolean {
            return oldItem == newItem
        }

    }

}
