/*
 * Binds a list of AddItemBody rows to ItemAddStuffBinding views through AddStuffItemViewHolder,
 * passing the options callback to every row. Submitted lists are diffed by DiffCallback, where
 * rows match by name hash and redraw when they are not equal.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemAddStuffBinding
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody

class AddStuffAdapter(
    private val optionsClickListener: (AddItemBody) -> Unit
) : ListAdapter<AddItemBody, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddStuffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddStuffItemViewHolder(binding)
    }

    /**
     * A holder of another type would be skipped, but onCreateViewHolder only makes
     * AddStuffItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AddStuffItemViewHolder)?.onBind(getItem(position), optionsClickListener)
    }

    private class DiffCallback : DiffUtil.ItemCallback<AddItemBody>() {
        override fun areItemsTheSame(oldItem: AddItemBody, newItem: AddItemBody): Boolean {
            // Two null names both map to 0, so nameless rows match each other.
            return (oldItem.name?.hashCode() ?: 0) == (newItem.name?.hashCode() ?: 0)
        }

        override fun areContentsTheSame(oldItem: AddItemBody, newItem: AddItemBody): Boolean {
            return oldItem == newItem
        }
    }
}
