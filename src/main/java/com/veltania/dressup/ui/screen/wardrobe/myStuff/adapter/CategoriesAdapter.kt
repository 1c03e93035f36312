/*
 * Shows StuffCategoryItem rows in a RecyclerView, each row inflated from ItemStuffCategoryBinding
 * and wrapped in a StuffCategoryViewHolder. ListAdapter compares each submitted list with
 * DiffCallback, and binding passes the row's item and the constructor's click listener to the
 * holder.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemStuffCategoryBinding

class CategoriesAdapter(
    private val clickListener: (StuffCategoryItem) -> Unit
) : ListAdapter<StuffCategoryItem, RecyclerView.ViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return StuffCategoryViewHolder(
            ItemStuffCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // This cast holds because onCreateViewHolder only creates StuffCategoryViewHolder, so
        // adding another view type would need a check here.
        val categoryHolder = holder as StuffCategoryViewHolder

        categoryHolder.onBind(item, clickListener)
    }

    private class DiffCallback : DiffUtil.ItemCallback<StuffCategoryItem>() {

        override fun areItemsTheSame(
            oldItem: StuffCategoryItem,
            newItem: StuffCategoryItem
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: StuffCategoryItem,
            newItem: StuffCategoryItem
        ) = oldItem == newItem
    }
}
