/*
 * Feeds a RecyclerView with shopping-list wardrobe items. ListAdapter compares each submitted list
 * using DiffCallback, one ItemAddStuffBinding is inflated per holder, and every bind passes the
 * item and both click callbacks to ShoppingListStuffViewHolder.onBind.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListWardrobeItems
import com.veltania.dressup.databinding.ItemAddStuffBinding

class ShoppingListItemsAdapter(
    private val clickListener: (Int) -> Unit,
    private val optionsClickListener: (ShoppingListWardrobeItems) -> Unit
) :
    ListAdapter<ShoppingListWardrobeItems, ShoppingListStuffViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListStuffViewHolder {
        return ShoppingListStuffViewHolder(
            ItemAddStuffBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ShoppingListStuffViewHolder, position: Int) {
        val item = getItem(position)
        // Listeners are passed on every bind because the holder attaches them per item, so a
        // recycled holder gets handlers for its new item.
        holder.onBind(item, clickListener, optionsClickListener)
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShoppingListWardrobeItems>() {
        override fun areItemsTheSame(
            oldItem: ShoppingListWardrobeItems,
            newItem: ShoppingListWardrobeItems
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ShoppingListWardrobeItems,
            newItem: ShoppingListWardrobeItems
        ): Boolean = oldItem == newItem
    }
}
