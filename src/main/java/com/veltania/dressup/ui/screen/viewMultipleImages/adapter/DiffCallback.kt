package com.veltania.dressup.ui.screen.viewMultipleImages.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two lists of image URLs; an URL is both the identity and the content of a page.
 */
class DiffCallback(
    private val oldList: List<String>,
    private val newList: List<String>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
