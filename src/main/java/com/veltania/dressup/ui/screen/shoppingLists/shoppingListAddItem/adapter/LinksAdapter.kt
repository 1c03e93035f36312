/*
 * Shows link rows and an add-link button row together in one RecyclerView. getItemViewType maps
 * each LinkEntity subtype to a LinkEntityType ordinal, onCreateViewHolder turns that ordinal back
 * into the matching holder, and onBindViewHolder gives each holder its item and the callbacks
 * passed to the constructor. List updates are diffed through submitList and DiffCallback, while
 * changing the edit-mode flag rebinds every shown row.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemLinkBinding
import com.veltania.dressup.databinding.ItemLinkButtonBinding
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntityType

class LinksAdapter(
    private val onAddItemListener: (() -> Unit)?,
    private val onDeleteItemListener: ((Int) -> Unit)?,
) : ListAdapter<LinkEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * When this is true, link rows show their delete button. Changing it rebinds the shown rows
     * so they pick up the new value.
     */
    var isInEditMode: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These ordinals must match the ones getItemViewType returns; any other view type
            // throws.
            LinkEntityType.LINK.ordinal -> onCreateViewHolderLink(parent)
            LinkEntityType.BUTTON.ordinal -> onCreateViewHolderButton(parent)
            else -> throw IllegalArgumentException("Wrong viewType")
        }
    }

    private fun onCreateViewHolderLink(parent: ViewGroup): RecyclerView.ViewHolder {
        return LinkViewHolder(
            ItemLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    private fun onCreateViewHolderButton(parent: ViewGroup): RecyclerView.ViewHolder {
        return LinkButtonViewHolder(
            ItemLinkButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe casts skip binding, rather than crash, if a holder of the other kind ever meets
        // this item.
        if (item is LinkEntity.Link) {
            (holder as? LinkViewHolder)?.onBind(item, onDeleteItemListener, isInEditMode)
        } else if (item is LinkEntity.Button) {
            (holder as? LinkButtonViewHolder)?.onBind(onAddItemListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LinkEntity.Link -> LinkEntityType.LINK.ordinal
            is LinkEntity.Button -> LinkEntityType.BUTTON.ordinal
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<LinkEntity>() {
        override fun areItemsTheSame(oldItem: LinkEntity, newItem: LinkEntity): Boolean {
            // Rows are matched by id, so an item that keeps its id but gets a new title is
            // animated as a change rather than as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkEntity, newItem: LinkEntity): Boolean {
            return oldItem == newItem
        }
    }
}
