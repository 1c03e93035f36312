/*
 * Shows catalog rows and an add-stuff button in a RecyclerView, choosing a view holder by the
 * StuffEntityType ordinal. Clicking a catalog row passes it to onItemClick, then records its
 * position if that item was marked selected when bound. Clicking the add button hands the item at
 * the recorded position to onSelectedItemClick. The only shared state is selectedItemPos: row
 * clicks write it, and the button's binding and click handler read it.
 */
package com.veltania.dressup.ui.screen.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemAddStuffButtonBinding
import com.veltania.dressup.databinding.ItemCatalogStuffBinding
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.AddStuffButtonViewHolder
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntityType

class CatalogStuffAdapter(
    private val onSelectedItemClick: (StuffEntity.Catalog) -> Unit,
    private val onItemClick: (StuffEntity.Catalog) -> Unit
) :
    ListAdapter<StuffEntity, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Null when no selected row has been clicked; otherwise the adapter position of the last
     * clicked row whose item was selected.
     */
    private var selectedItemPos: Int? = null

    /**
     * Rows are matched by id, then compared with equals, so an item with the same id but different
     * contents is rebound in place rather than treated as new.
     */
    private class DiffCallback : DiffUtil.ItemCallback<StuffEntity>() {
        override fun areItemsTheSame(oldItem: StuffEntity, newItem: StuffEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StuffEntity, newItem: StuffEntity): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are StuffEntityType ordinals, the same values getItemViewType returns; any
        // other value throws.
        when (viewType) {
            StuffEntityType.CATALOG.ordinal -> {
                return CatalogStuffViewHolder(
                    ItemCatalogStuffBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            StuffEntityType.ADD_STUFF_BUTTON.ordinal -> {
                return AddStuffButtonViewHolder(
                    ItemAddStuffButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("Wrong viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: StuffEntity = getItem(position)
        if (item is StuffEntity.Catalog) {
            (holder as CatalogStuffViewHolder).onBind(item)
            holder.binding.root.setOnClickListener {
                onItemClick.invoke(item)
                // Uses the holder's current position and the isSelected of the item captured at
                // bind time, and is stored after onItemClick runs.
                val currentPos = holder.adapterPosition
                selectedItemPos =
                    if (item.isSelected && currentPos != RecyclerView.NO_POSITION) currentPos else null
            }
        } else if (item is StuffEntity.ButtonAddStuffEntry) {
            (holder as AddStuffButtonViewHolder).onBind(selectedItemPos != null) {
                // Checked again on click because selectedItemPos may have changed since the button
                // was bound.
                if (selectedItemPos != null) {
                    onSelectedItemClick.invoke(getItem(selectedItemPos!!) as StuffEntity.Catalog)
                }
            }
        }

    }

    /**
     * The when has no else branch, so the compiler requires it to cover every StuffEntity subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StuffEntity.Catalog -> StuffEntityType.CATALOG.ordinal
            is StuffEntity.ButtonAddStuffEntry -> StuffEntityType.ADD_STUFF_BUTTON.ordinal
        }
    }

}
