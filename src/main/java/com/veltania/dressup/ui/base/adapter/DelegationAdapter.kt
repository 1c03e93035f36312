/*
 * Keeps an adapter-delegates list adapter's item list non-null. On each replacement it reports the
 * shared prefix as changed and only the size difference as inserted or removed. Delegates are
 * registered on the exposed manager, and data arrives through the setters below.
 */
package com.veltania.dressup.ui.base.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class DelegationAdapter: ListDelegationAdapter<List<Any>>(AdapterDelegatesManager()) {
    fun getDelegatesManager() = delegatesManager

    init {
        items = emptyList()
    }

    override fun setItems(items: List<Any>?) {
        setItems(items ?: emptyList(), null)
    }

    /**
     * The old size is read before super.setItems replaces the list. For example, with 5 old and 3
     * new rows, rows 3–4 are removed and rows 0–2 are changed.
     */
    private fun setItems(items: List<Any>, payload: Any? = null) {
        val listSize = this.items?.size ?: 0
        val newItemsSize = items.size
        super.setItems(items)
        when {
            listSize > newItemsSize -> {
                notifyItemRangeRemoved(newItemsSize, listSize - newItemsSize)
                notifyItemRangeChanged(0, newItemsSize, payload)
            }
            newItemsSize > listSize -> {
                notifyItemRangeInserted(listSize, newItemsSize - listSize)
                notifyItemRangeChanged(0, listSize, payload)
            }
            else -> {
                notifyItemRangeChanged(0, newItemsSize, payload)
            }
        }
    }

    fun clearData() {
        val listSize = items?.size ?: 0
        // items is empty after this line, so the count to remove is read beforehand.
        items = emptyList()

        notifyItemRangeRemoved(0, listSize)
    }

    fun forceSetItems(items: List<Any>) {
        setItems(items)
        // This forces a full refresh on top of the range notifications already sent by setItems.
        notifyDataSetChanged()
    }

    fun <T : Any?> setItem(element: T, payload: Any? = null) {
        val listSize = this.items?.size ?: 0
        // The adapter's only item becomes a one-element list holding element. For example, with 4
        // old rows, rows 1–3 are removed and row 0 is changed.
        super.setItems(listOf(listOf(element)))
        when {
            listSize > 1 -> {
                notifyItemRangeRemoved( 1, listSize - 1)
                notifyItemRangeChanged(0, 1, payload)
            }
            1 > listSize -> {
                notifyItemRangeInserted(listSize, 1 - listSize)
                notifyItemRangeChanged(0, listSize, payload)
            }
            else -> {
                notifyItemRangeChanged(0, 1, payload)
            }
        }
    }
}
