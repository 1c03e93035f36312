/*
 * Shows a list of subscription entities, choosing a Default or Trial holder for each item's type,
 * and keeps one highlighted position. Card taps and selectSubscription both go through
 * updateSelection, which stores the index and asks for the old and new rows to be rebound.
 * onBindViewHolder then compares each position with selectedPos to style that row.
 */
package com.veltania.dressup.ui.screen.subscribe.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SubscriptionsAdapter(
    private val listener: (SubscriptionsEntity) -> Unit
) : ListAdapter<SubscriptionsEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * -1 means nothing is selected; the value is a list index, not an item id.
     */
    private var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SubscriptionsEntityType.DEFAULT.ordinal) {
            DefaultSubscriptionViewHolder.from(parent, listener)
                .also { viewHolder ->
                    viewHolder.itemView.setOnClickListener {
                        // The position is read when the click happens, not when the holder is
                        // created, because a recycled holder moves between positions.
                        updateSelection(viewHolder.bindingAdapterPosition)
                    }
                }
        } else if (viewType == SubscriptionsEntityType.TRIAL.ordinal) {
            TrialSubscriptionViewHolder.from(parent, listener)
                .also { viewHolder ->
                    viewHolder.itemView.setOnClickListener {
                        updateSelection(viewHolder.bindingAdapterPosition)
                    }
                }
        } else {
            throw IllegalArgumentException("SubscriptionsAdapter: Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // If the holder and the item are of different kinds, the safe casts skip binding instead
        // of throwing.
        if (item is SubscriptionsEntity.DefaultSubscription) {
            (holder as? DefaultSubscriptionViewHolder)?.bind(item)
            (holder as? DefaultSubscriptionViewHolder)?.setSelected(
                selectedPos == position
            )
        } else if (item is SubscriptionsEntity.TrialSubscription) {
            (holder as? TrialSubscriptionViewHolder)?.bind(item)
            (holder as? TrialSubscriptionViewHolder)?.setSelected(
                selectedPos == position
            )
        }
    }


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The when covers every subtype of the sealed class, so adding a subtype fails to compile
        // here until it gets a view type.
        return when (item) {
            is SubscriptionsEntity.DefaultSubscription -> SubscriptionsEntityType.DEFAULT.ordinal

            is SubscriptionsEntity.TrialSubscription -> SubscriptionsEntityType.TRIAL.ordinal
        }
    }

    /**
     * Example: with row 2 selected and a tap on row 5, rows 2 and 5 rebind after selectedPos
     * becomes 5, so row 2 turns unselected and row 5 turns selected. Tapping row 5 again keeps it
     * selected.
     */
    private fun updateSelection(newSelectedItemPos: Int) {
        notifyItemChanged(selectedPos)
        selectedPos = newSelectedItemPos
        notifyItemChanged(newSelectedItemPos)
    }

    fun selectSubscription(position: Int) {
        updateSelection(position)
    }

    private class DiffCallback : DiffUtil.ItemCallback<SubscriptionsEntity>() {

        override fun areItemsTheSame(
            oldItem: SubscriptionsEntity, newItem: SubscriptionsEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionsEntity, newItem: SubscriptionsEntity
        ): Boolean {
            // Data-class equality compares all four fields, so a change to description alone still
            // triggers a rebind.
            return oldItem == newItem
        }

    }

}
