/*
 * Lists wardrobe categories for the look builder. ListAdapter diffs each submitted list by
 * category id and by equality. Every bound row shows the category name, an optional divider and a
 * click handler that passes the row's item to the constructor's callback.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookCategories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemLookbookCreateLookCategoryBinding
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.utils.setVisible

class CreateLookCategoriesAdapter(
    private val clickListener: (StuffCategoryItem) -> Unit
) : ListAdapter<StuffCategoryItem, CreateLookCategoriesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemLookbookCreateLookCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * With three items, positions 0 and 1 pass true and position 2 passes false.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last row has no divider under it.
        holder.bind(getItem(position), position != itemCount - 1, clickListener)
    }

    class ViewHolder(
        private val binding: ItemLookbookCreateLookCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StuffCategoryItem, showDivider: Boolean, clickListener: (StuffCategoryItem) -> Unit) {
            binding.tvName.text = item.name
            binding.vDivider.setVisible(showDivider)
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            binding.root.setOnClickListener { clickListener(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<StuffCategoryItem>() {
        override fun areItemsTheSame(oldItem: StuffCategoryItem, newItem: StuffCategoryItem) =
            oldItem.id == newItem.id

        /**
         * Relies on StuffCategoryItem's equals. When it reports a change for an item with the same
         * id, that row is rebound.
         */
        override fun areContentsTheSame(oldItem: StuffCategoryItem, newItem: StuffCategoryItem) =
            oldItem == newItem
    }
}
