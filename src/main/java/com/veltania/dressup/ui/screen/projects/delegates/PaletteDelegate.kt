/*
 * Renders each Palette entry as a colour swatch with an optional close icon and a 2.dp outline
 * when selected. Clicking a swatch passes its entry to onclick. isForItem matches by type, and
 * onBindViewHolder casts to this delegate's holder, so it relies on only matched items reaching
 * it.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.veltania.dressup.R
import com.veltania.dressup.data.ui.projects.Palette
import com.veltania.dressup.databinding.ItemPaletteColorBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate
import com.veltania.dressup.ui.utils.extensions.dp

/**
 * Делегат для палитры
 */
class PaletteDelegate(private val onclick: (Palette) -> Unit) : BaseAdapterDelegate() {

    override fun isForItem(item: Any, items: List<Any>, position: Int): Boolean = item is Palette

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        RecyclerViewHolder(ItemPaletteColorBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(item: Any, holder: ViewHolder, payloads: List<Any>) =
        with(holder as RecyclerViewHolder) {
            bind(item as Palette)
        }

    inner class RecyclerViewHolder(
        private val view: ItemPaletteColorBinding
    ) : ViewHolder(view.root) {
        fun bind(item: Palette) {
            // Set on every bind so a reused holder drops an earlier icon.
            view.close.isVisible = item.showCloseIcon
            // parseColor throws IllegalArgumentException on a malformed colour string. A fully
            // transparent colour clears the background.
            view.background.setBackgroundColor(Color.parseColor(item.color))

            // The width is reset to 0 in the other branch, because reused holders would otherwise
            // keep a previous selection's outline.
            if (item.isSelected) {
                view.root.strokeWidth = 2.dp
                view.root.setStrokeColor(ContextCompat.getColorStateList(view.root.context,R.color.commonIconSecondary))
            } else {
                view.root.strokeWidth = 0
            }

            // Captures the item bound now, so the callback gets this swatch's current entry.
            view.root.setOnClickListener { onclick.invoke(item) }
        }

    }
}
