/*
 * Renders each ProjectInfo as a full-screen page whose editor background is the project's colour.
 * isForItem leaves the list's last slot to another delegate, and bind only sets the colour.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.veltania.dressup.data.network.response.projects.ProjectInfo
import com.veltania.dressup.databinding.ItemFullScreenPageProjectEditorBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class FullScreenPageDelegate : BaseAdapterDelegate() {

    /**
     * With three items, a ProjectInfo at index 2 is not taken by this delegate.
     */
    override fun isForItem(item: Any, items: List<Any>, position: Int): Boolean =
        item is ProjectInfo && position != items.size - 1

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = PageViewHolder(
        ItemFullScreenPageProjectEditorBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    override fun onBindViewHolder(item: Any, holder: ViewHolder, payloads: List<Any>) =
        with(holder as PageViewHolder) {
            bind(item as ProjectInfo)
        }

    inner class PageViewHolder(private val view: ItemFullScreenPageProjectEditorBinding) : ViewHolder(view.root) {
        fun bind(item: ProjectInfo) {
            // Color.parseColor throws IllegalArgumentException if backgroundColor is not a colour
            // string it understands.
            view.projectEditorView.setBackgroundColor(
                Color.parseColor(item.backgroundColor)
            )
        }
    }
}
