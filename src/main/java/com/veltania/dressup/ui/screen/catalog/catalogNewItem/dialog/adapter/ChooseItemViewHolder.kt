/*
 * Wraps one row's binding: onBind shows a ChooseItem's text as the title, and changeSelection
 * checks or unchecks the row's button as the adapters track selection.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemChooseLayoutBinding
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem

class ChooseItemViewHolder(val binding: ItemChooseLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: ChooseItem) {
        binding.textViewTitle.text = item.text
    }

    fun changeSelection(isChecked: Boolean) {
        binding.buttonIsChecked.isChecked = isChecked
    }
}
