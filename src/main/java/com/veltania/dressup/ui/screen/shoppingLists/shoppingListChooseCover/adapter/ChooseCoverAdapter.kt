/*
 * Shows cover images in a list and lets at most one of them be selected at a time. The selection
 * is kept only as an adapter position. A click on another row moves the selection and reports that
 * cover through onItemSelected, and a click on the selected row clears it and reports null. Rows
 * are redrawn with notifyItemChanged, and each bind sets the row's check state from the stored
 * position.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.databinding.ItemChooseCoverBinding

class ChooseCoverAdapter(
	private val onItemSelected: (ShoppingListCover?) -> Unit
) : ListAdapter<ShoppingListCover, ChooseCoverViewHolder>(DiffCallback()) {

	private var selectedItemPos: Int? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCoverViewHolder {
		val binding = ItemChooseCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ChooseCoverViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ChooseCoverViewHolder, position: Int) {
		getItem(position).let { holder.onBind(it) }
		// The check goes by position, not by cover, so it stays on whichever row sits at the
		// stored position.
		val isSelected = holder.bindingAdapterPosition == selectedItemPos
		holder.changeSelection(isSelected)
		// The holder is read when the click happens, so its position at that moment is used, not
		// the one from bind time.
		holder.binding.root.setOnClickListener {
			handleItemClick(holder)
		}
	}

	/**
	 * Moves the selection without calling onItemSelected. With nothing selected yet, row 0 is
	 * redrawn.
	 */
	fun selectItem(position: Int) {
		notifyItemChanged(selectedItemPos ?: 0)
		selectedItemPos = position
		notifyItemChanged(position)
	}

	private fun handleItemClick(holder: ChooseCoverViewHolder) {
		when {
			(selectedItemPos == null || selectedItemPos != holder.bindingAdapterPosition) -> {
				if (selectedItemPos == null) {
					selectedItemPos = holder.bindingAdapterPosition
					holder.changeSelection(true)
					selectedItemPos.apply {
						if (this != null) {
							selectedItemPos = this
							notifyItemChanged(this)
						}
					}
					onItemSelected(getItem(selectedItemPos ?: 0))
				} else {
					holder.changeSelection(selectedItemPos == holder.bindingAdapterPosition)
					notifyItemChanged(selectedItemPos ?: 0)
					selectedItemPos = holder.bindingAdapterPosition
					notifyItemChanged(selectedItemPos ?: 0)
					onItemSelected(getItem(selectedItemPos ?: 0))
				}
			}
			selectedItemPos == holder.bindingAdapterPosition -> {
				holder.changeSelection(false)
				notifyItemChanged(selectedItemPos ?: 0)
				selectedItemPos = null
				onItemSelected(null)
			}
		}
	}

	private fun notifyButtonChanged() {
		notifyItemChanged(itemCount - 1)
	}

	private class DiffCallback : DiffUtil.ItemCallback<ShoppingListCover>() {
		override fun areItemsTheSame(oldItem: ShoppingListCover, newItem: ShoppingListCover): Boolean {
			// Items with the same id count as the same row, and full equality then decides whether
			// that row is redrawn.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(oldItem: ShoppingListCover, newItem: ShoppingListCover): Boolean {
			return oldItem == newItem
		}
	}
}
