/*
 * Renders the LastPage item as a page that runs onClick when tapped anywhere. Items are matched by
 * type, and the page's item carries no data.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.veltania.dressup.data.ui.projects.LastPage
import com.veltania.dressup.databinding.ItemLastFullScreenPageProjectEditorBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class LastPageDelegate(private val onClick: () -> Unit) : BaseAdapterDelegate() {

    override fun isForItem(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LastPage
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        PageViewHolder(ItemLastFullScreenPageProjectEditorBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(item: Any, holder: ViewHolder, payloads: List<Any>) =
        with(holder as PageViewHolder) {
            bind(item as LastPage)
        }

    inner class PageViewHolder(
        private val view: ItemLastFullScreenPageProjectEditorBinding
    ) : ViewHolder(view.root) {
        fun bind(item: LastPage) {
            // The whole page root takes the click, and the item is not read.
            view.root.setOnClickListener { onClick() }
        }
    }
}
