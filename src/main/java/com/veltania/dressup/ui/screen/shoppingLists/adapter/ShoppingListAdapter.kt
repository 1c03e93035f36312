/*
 * Feeds shopping list items to a RecyclerView. Items are identified by id for diffing and passed
 * with both click callbacks to each view holder. addItems appends to the current list and
 * replaceItems swaps it, each computing a diff against the previous list. After the diff, either
 * method also signals a full data set change.
 */
package com.veltania.dressup.ui.screen.shoppingLists.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemShoppingListBinding
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem

class ShoppingListAdapter(
    private val optionsClickListener: (ShoppingListsItem) -> Unit,
    private val itemClickListener: (ShoppingListsItem) -> Unit
) : RecyclerView.Adapter<ShoppingListItemViewHolder>() {

    /**
     * This list is the single source for getItemCount and onBindViewHolder.
     */
    private var itemsList = listOf<ShoppingListsItem>()

    fun addItems(newItems: List<ShoppingListsItem>) {
        val diffCallback = DiffCallback(itemsList, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // distinct() keeps the first of entries that are equal under the item's equals. An entry
        // with the same id but different contents is kept as a separate row.
        itemsList = (itemsList + newItems).distinct()
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list reference the adapter binds from.
     */
    fun getItems() = itemsList

    fun replaceItems(newItems: List<ShoppingListsItem>) {
        val diffCallback = DiffCallback(itemsList, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Takes the caller's list as is, with no copying or de-duplication.
        itemsList = newItems
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemsList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ShoppingListItemViewHolder(
        binding = ItemShoppingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ShoppingListItemViewHolder, position: Int) {
        holder.onBind(itemsList[position], optionsClickListener, itemClickListener)
    }

    private class DiffCallback(
        private val oldList: List<ShoppingListsItem>,
        private val newList: List<ShoppingListsItem>
    ) : DiffUtil.Callback() {
        /**
         * Identity is the id alone, so a renamed list counts as the same row with changed
         * contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Compares whole items with equals to decide whether a same-id row needs rebinding.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int = newList.size
        override fun getOldListSize(): Int = oldList.size

    }

}
