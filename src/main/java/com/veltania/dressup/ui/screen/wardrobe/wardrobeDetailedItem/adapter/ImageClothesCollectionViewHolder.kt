/*
 * Binds one look image to a list row: the image view loads the item's imageUrl through Coil, and
 * tapping anywhere on the row passes the item's id to the supplied callback.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.veltania.dressup.databinding.ItemImageClothesCollectionBinding

class ImageClothesCollectionViewHolder(val binding: ItemImageClothesCollectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: ImageCollectionItem, onLookClick: (id: Int) -> Unit) {
        with(binding) {
            val imageUrl = item.imageUrl
            imageView.load(uri = imageUrl)
            root.setOnClickListener {
                onLookClick(item.id)
            }
        }
    }
}
