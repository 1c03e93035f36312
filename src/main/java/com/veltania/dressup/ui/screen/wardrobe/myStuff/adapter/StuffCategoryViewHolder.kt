package com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter

import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemStuffCategoryBinding

class StuffCategoryViewHolder(
    private val binding: ItemStuffCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is replaced on every bind, so a recycled row reports the category it shows now.
     */
    fun onBind(item: StuffCategoryItem, clickListener: (StuffCategoryItem) -> Unit) {
        binding.textViewName.text = item.name
        binding.root.setOnClickListener {
            clickListener(item)
        }
    }
}
