/*
 * Binds the add-link button row by wiring its click to the given callback; with a null callback
 * the button still takes taps but does nothing.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemLinkButtonBinding

class LinkButtonViewHolder(private val binding: ItemLinkButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(onClickListener: (() -> Unit)?) {
        with(binding) {
            buttonAddLink.setOnClickListener {
                onClickListener?.invoke()
            }
        }
    }
}
