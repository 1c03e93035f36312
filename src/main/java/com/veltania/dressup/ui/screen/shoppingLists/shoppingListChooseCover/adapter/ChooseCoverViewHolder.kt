/*
 * Binds one cover row: onBind loads the cover's url into the image with Coil, and changeSelection
 * sets the check button, which the adapter calls on every bind and click.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.adapter

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.databinding.ItemChooseCoverBinding

class ChooseCoverViewHolder(
	val binding: ItemChooseCoverBinding
) : RecyclerView.ViewHolder(binding.root) {

	fun onBind(item: ShoppingListCover) {
		binding.imageView.load(item.url)
	}

	fun changeSelection(isChecked: Boolean) {
		binding.buttonIsChecked.isChecked = isChecked
	}
}
