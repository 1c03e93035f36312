/*
 * Holds one catalog row's binding and fills it from a StuffEntity.Catalog, setting the title text,
 * loading the image with Coil and setting the check state from isSelected.
 */
package com.veltania.dressup.ui.screen.catalog.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.databinding.ItemCatalogStuffBinding
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity

class CatalogStuffViewHolder(val binding: ItemCatalogStuffBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: StuffEntity.Catalog) {
        binding.apply {
            textViewTitle.text = item.name
            imageView.load(item.image)
            buttonIsChecked.isChecked = item.isSelected
        }
    }
}
