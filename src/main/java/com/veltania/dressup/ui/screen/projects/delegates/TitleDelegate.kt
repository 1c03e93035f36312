/*
 * Renders plain String items as section titles: it inflates the title layout and puts the string
 * into its root view.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.veltania.dressup.databinding.ItemTitle16Binding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class TitleDelegate : BaseAdapterDelegate() {

    /**
     * Every String in the list is claimed, so any string item is shown as a title by this
     * delegate.
     */
    override fun isForItem(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is String
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTitle16Binding.inflate(inflater, parent, false)
        return TitleViewHolder(view)
    }

    override fun onBindViewHolder(
        item: Any,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TitleViewHolder).bind(item as String)
    }

    inner class TitleViewHolder(private val view: ItemTitle16Binding) :
        ViewHolder(view.root) {
        fun bind(item: String) {
            // The root of this layout is the text view itself, so no child view lookup is needed.
            view.root.text = item
        }
    }
}
