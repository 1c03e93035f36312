/*
 * Binds a catalog row in the vertical layout: it sets the title, loads the image with Coil, and
 * sends taps on the row and on the more button to the given callbacks with the bound item.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.veltania.dressup.databinding.ItemStuffVerticalBinding

class StuffViewHolder(
    private val binding: ItemStuffVerticalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: StuffEntity.Catalog,
        itemClickListener: (item: StuffEntity.Catalog) -> Unit,
        moreClickListener: (item: StuffEntity.Catalog) -> Unit,
    ) {
        with(binding) {
            textViewTitle.text = item.name

            imageView.load(item.image)

            root.setOnClickListener {
                itemClickListener(item)
            }

            buttonMore.setOnClickListener {
                moreClickListener(item)
            }
        }
    }
}
