/*
 * Shows ChooseItem entries as a single-select list and reports each change through
 * onSelectedItemClick, passing the chosen item, or null once a selection is cleared. The selected
 * row is kept only as an adapter position. A click updates that position and calls
 * notifyItemChanged on the affected rows, and their rebind sets each check from it.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemChooseLayoutBinding
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem

class ChooseItemAdapter(private val onSelectedItemClick: (item : ChooseItem?) -> Unit) :

    ListAdapter<ChooseItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * An index, not an item id, so submitList does not move it; null means no row is checked.
     */
    private var selectedItemPos: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseItemViewHolder {
        return ChooseItemViewHolder(ItemChooseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The click listener is set again on each bind and reads bindingAdapterPosition at click time,
     * not the position passed in here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ChooseItemViewHolder)?.onBind(getItem(position))
        (holder as? ChooseItemViewHolder)
            ?.changeSelection(holder.bindingAdapterPosition == selectedItemPos)
        // A click toggles the clicked item: it deselects it if already selected,
        // otherwise moves the selection to it and reports the new choice
        (holder as? ChooseItemViewHolder)
            ?.binding
            ?.root
            ?.setOnClickListener {
                // Example: with nothing selected, a click on row 1 stores 1 and reports item 1; a
                // click on row 2 then notifies rows 1 and 2 and reports item 2; a second click on
                // row 2 clears the selection and reports null.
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
                        // Both rows are notified so the old one rebinds unchecked and the new one
                        // checked.
                        notifyItemChanged(prevSelectedItem!!)
                        notifyItemChanged(selectedItemPos!!)

                        onSelectedItemClick(getItem(selectedItemPos!!))
                    }
                } else {
                    holder.changeSelection(false)
                    notifyItemChanged(selectedItemPos!!)
                    selectedItemPos = null

                    onSelectedItemClick(null)
                }
            }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ChooseItem>() {
        override fun areItemsTheSame(oldItem: ChooseItem, newItem: ChooseItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChooseItem, newItem: ChooseItem): Boolean {
            return oldItem == newItem
        }
    }
}
