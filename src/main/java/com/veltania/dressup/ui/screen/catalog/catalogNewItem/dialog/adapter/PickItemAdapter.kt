/*
 * Renders ChooseItem entries in ChooseItemViewHolder rows with one row selectable at a time,
 * passing the picked item, or null when unpicked, to onSelectedItemClick. The pick is held as the
 * position selectedItemPos. onBindViewHolder reads it to set each check, and a click rewrites it
 * before notifying the affected rows.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemChooseLayoutBinding
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem

class PickItemAdapter(private val onSelectedItemClick: (item : ChooseItem?) -> Unit) :
    ListAdapter<ChooseItem, RecyclerView.ViewHolder>(DiffCallback()) {

    private var selectedItemPos: Int? = null

    /**
     * viewType is ignored since every row uses one layout; attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseItemViewHolder {
        return ChooseItemViewHolder(ItemChooseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ChooseItemViewHolder)?.onBind(getItem(position))
        (holder as? ChooseItemViewHolder)
            ?.changeSelection(holder.bindingAdapterPosition == selectedItemPos)

        // A click toggles the clicked item: it deselects it if already selected,
        // otherwise moves the selection to it and reports the new choice
        (holder as? ChooseItemViewHolder)?.binding?.root?.setOnClickListener {
            // Example: with row 0 picked, a click on row 3 notifies rows 0 and 3 and reports item
            // 3; clicking row 3 again takes the outer else branch and reports null.
            if (selectedItemPos == null || selectedItemPos != holder.bindingAdapterPosition) {
                if (selectedItemPos == null) {
                    selectedItemPos = holder.bindingAdapterPosition
                    holder.changeSelection(true)

                    selectedItemPos = holder.bindingAdapterPosition
                    notifyItemChanged(selectedItemPos!!)

                    onSelectedItemClick(getItem(selectedItemPos!!))
                } else {
                    holder.changeSelection(selectedItemPos == holder.bindingAdapterPosition)

                    val prevSelectedItem = selectedItemPos
                    selectedItemPos = holder.bindingAdapterPosition
                    notifyItemChanged(prevSelectedItem!!)
                    notifyItemChanged(selectedItemPos!!)

                    onSelectedItemClick(getItem(selectedItemPos!!))
                }
            } else {
                holder.changeSelection(false)
                // The row is notified while its position is still stored; the rebind then sees
                // null and leaves the row unchecked.
                notifyItemChanged(selectedItemPos!!)
                selectedItemPos = null

                onSelectedItemClick(null)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChooseItem>() {
        override fun areItemsTheSame(oldItem: ChooseItem, newItem: ChooseItem): Boolean {
            // Rows match by id; areContentsTheSame then uses ChooseItem's equals to decide whether
            // a matched row rebinds.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChooseItem, newItem: ChooseItem): Boolean {
            return oldItem == newItem
        }
    }
}
