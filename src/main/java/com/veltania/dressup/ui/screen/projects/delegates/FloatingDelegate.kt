/*
 * Renders FloatingButtonDelegate items as a floating action button that runs the given action on
 * click. isForItem claims items by type alone, getViewHolder inflates the button layout, and
 * onBindViewHolder casts holder and item to the types this delegate creates and matches.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.veltania.dressup.data.ui.FloatingButtonDelegate
import com.veltania.dressup.databinding.ItemFloatingButtonBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class FloatingDelegate(private val action: () -> Unit) : BaseAdapterDelegate() {
    override fun isForItem(item: Any, items: List<Any>, position: Int): Boolean {
        return item is FloatingButtonDelegate
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Not attached here, because the list attaches the view itself.
        return FloatingButtonViewHolder(ItemFloatingButtonBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        item: Any,
        holder: ViewHolder,
        payloads: List<Any>
    ) = with(holder as FloatingButtonViewHolder) {
        // Another holder or item type would throw ClassCastException.
        bind(item as FloatingButtonDelegate)
    }

    inner class FloatingButtonViewHolder(
        private val view: ItemFloatingButtonBinding
    ) : ViewHolder(view.root) {
        fun bind(item: FloatingButtonDelegate) {
            // The item's contents are not read, and every bound button runs the same action.
            view.floatingActionButton.setOnClickListener {
                action()
            }
        }
    }
}
