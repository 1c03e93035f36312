/*
 * Binds the add-stuff button row: each bind sets the click callback, and the two-argument bind
 * first enables the button only when an item is selected.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemAddStuffButtonBinding

class AddStuffButtonViewHolder(
    private val binding: ItemAddStuffButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(hasSelectedItem: Boolean, listener: () -> Unit) {
        binding.button.isEnabled = hasSelectedItem
        onBind(listener)
    }

    fun onBind(listener: () -> Unit) {
        binding.button.setOnClickListener { listener() }
    }

}
