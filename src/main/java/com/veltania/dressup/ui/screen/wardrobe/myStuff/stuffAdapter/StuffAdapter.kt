/*
 * Shows a list of StuffEntity rows in a RecyclerView, as catalog items plus an add-stuff button,
 * in either a linear or a grid layout. getItemViewType picks a view type from the item's class and
 * the current layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder binds
 * it by the same two inputs, sending clicks to the OnClickListener. The layout lives in one field
 * that changeAdapterLayout sets before rebinding every row, so the view-type choice and the bind
 * choice stay in step. DiffCallback lets submitted lists update row by row, matched on id.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemAddStuffButtonBinding
import com.veltania.dressup.databinding.ItemStuffGridBinding
import com.veltania.dressup.databinding.ItemStuffVerticalBinding

class StuffAdapter(
    private val clickListener: OnClickListener,
) : ListAdapter<StuffEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        enum class AdapterTypeEnum {
            LINEAR,
            GRID,
        }

        interface OnClickListener {
            fun onItemClick(item: StuffEntity.Catalog)
            fun onOptionsClick(item: StuffEntity.Catalog)
            fun onAddStuffClick()
        }
    }

    /**
     * Starts linear. Both getItemViewType and onBindViewHolder read this field, so it should
     * change only through changeAdapterLayout, which also rebinds every row.
     */
    private var currentAdapterType: AdapterTypeEnum = AdapterTypeEnum.LINEAR

    /**
     * One past the last StuffEntityType ordinal, so it can never clash with them: with two entries
     * it is 2, while CATALOG is 0 and ADD_STUFF_BUTTON is 1.
     */
    private val catalogGridViewType = StuffEntityType.values().size

    /**
     * The layout type is part of the catalog view type, so holders of the old layout are not reused.
     * Every row is rebound, since the bind branch depends on the current type.
     */
    fun changeAdapterLayout(newType: AdapterTypeEnum): AdapterTypeEnum {
        currentAdapterType = newType
        notifyDataSetChanged()

        return currentAdapterType
    }

    /**
     * The button's view type does not depend on the layout, so this gives the same answer in
     * linear and grid mode; getItem throws for a position outside the current list.
     */
    fun isButton(position: Int): Boolean {
        return getItemViewType(position) == StuffEntityType.ADD_STUFF_BUTTON.ordinal
    }

    /**
     * View types are StuffEntityType ordinals, or catalogGridViewType for grid catalog rows, matching
     * getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            StuffEntityType.CATALOG.ordinal -> {
                onCreateVHCatalog(parent, adapterState = AdapterTypeEnum.LINEAR)
            }

            catalogGridViewType -> {
                onCreateVHCatalog(parent, adapterState = AdapterTypeEnum.GRID)
            }

            StuffEntityType.ADD_STUFF_BUTTON.ordinal -> {
                // The button view type is shared by both layouts, so a holder made here can be
                // reused after a layout switch; both branches of onCreateVHButton inflate the same
                // layout anyway.
                onCreateVHButton(parent, adapterState = currentAdapterType)
            }

            else -> throw IllegalArgumentException("Wrong viewType")
        }
    }

    /**
     * The layout argument comes from the requested view type, not from currentAdapterType, so the
     * holder always matches the type RecyclerView asked for.
     */
    private fun onCreateVHCatalog(parent: ViewGroup, adapterState: AdapterTypeEnum): RecyclerView.ViewHolder {
        return when (adapterState) {
            AdapterTypeEnum.LINEAR -> {
                val binding = ItemStuffVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                StuffViewHolder(binding = binding)
            }

            AdapterTypeEnum.GRID -> {
                val binding = ItemStuffGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                StuffViewHolderGrid(binding = binding)
            }
        }
    }

    private fun onCreateVHButton(parent: ViewGroup, adapterState: AdapterTypeEnum): RecyclerView.ViewHolder {
        return when (adapterState) {
            AdapterTypeEnum.LINEAR -> {
                AddStuffButtonViewHolder(binding = ItemAddStuffButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            AdapterTypeEnum.GRID -> {
                AddStuffButtonViewHolder(binding = ItemAddStuffButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Dispatches on the item's class; the when covers both StuffEntity subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is StuffEntity.Catalog -> {
                onBindVHCatalog(holder = holder, item = item, adapterState = currentAdapterType)
            }

            is StuffEntity.ButtonAddStuffEntry -> {
                onBindVHButton(holder = holder)
            }
        }
    }

    private fun onBindVHCatalog(holder: RecyclerView.ViewHolder, item: StuffEntity.Catalog, adapterState: AdapterTypeEnum) {
        when (adapterState) {
            // If the holder's class does not match the layout, the safe cast leaves the row
            // unbound instead of throwing.
            AdapterTypeEnum.LINEAR -> {
                (holder as? StuffViewHolder)
                    ?.onBind(
                        item = item,
                        itemClickListener = {
                            clickListener.onItemClick(item = it)
                        },
                        moreClickListener = {
                            clickListener.onOptionsClick(item = it)
                        },
                    )
            }
            AdapterTypeEnum.GRID -> {
                (holder as? StuffViewHolderGrid)
                    ?.onBind(
                        item = item,
                        itemClickListener = {
                            clickListener.onItemClick(item = it)
                        },
                        moreClickListener = {
                            clickListener.onOptionsClick(item = it)
                        },
                    )
            }
        }
    }

    /**
     * Unlike the catalog binds, this cast is unchecked, so any other holder throws
     * ClassCastException; the one-argument onBind leaves the button's enabled state unchanged.
     */
    private fun onBindVHButton(holder: RecyclerView.ViewHolder) {
        (holder as AddStuffButtonViewHolder)
            .onBind {
                clickListener.onAddStuffClick()
            }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is StuffEntity.Catalog -> {
                // For example, in grid mode a catalog row gets view type 2 and a
                // StuffViewHolderGrid; in linear mode it gets 0 and a StuffViewHolder.
                if (currentAdapterType == AdapterTypeEnum.GRID) catalogGridViewType else StuffEntityType.CATALOG.ordinal
            }

            is StuffEntity.ButtonAddStuffEntry -> {
                StuffEntityType.ADD_STUFF_BUTTON.ordinal
            }
        }
    }


    private class DiffCallback : DiffUtil.ItemCallback<StuffEntity>() {

        override fun areItemsTheSame(oldItem: StuffEntity, newItem: StuffEntity): Boolean {
            // Rows are matched by id alone, so a catalog item and a button entry with the same id
            // count as the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StuffEntity, newItem: StuffEntity): Boolean {
            // Uses data-class equality over all constructor fields, isSelected included, so a row
            // whose selection flag differs is rebound.
            return oldItem == newItem
        }
    }
}
