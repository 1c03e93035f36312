/*
 * Fills one row from an AddItemBody with its title, a Coil-loaded image, and category and season
 * text, and sends more-button clicks to the callback.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemAddStuffBinding
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody

class AddStuffItemViewHolder(
    private val binding: ItemAddStuffBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: AddItemBody,
        moreClickListener: (AddItemBody) -> Unit
    ) = with(binding) {
        textViewTitle.text = item.name
        imageView.load(item.image?.url)

        // The listener is reset on each bind, so a recycled view reports its current item.
        buttonMore.setOnClickListener {
            moreClickListener(item)
        }

        // A null category throws here through !!.
        textViewDescriptionFirstRow.text =
            binding.root.context.getString(R.string.category_and_placeholder, item.category!!.name)

        // Seasons are joined with commas, so two read as "A, B", and an empty list leaves the
        // placeholder empty.
        val seasonStringValue =
            item.season!!.joinToString(separator = ", ") {
                itemView.context.getString(it.resString)
            }
        textViewDescriptionSecondRow.text =
            binding.root.context.getString(R.string.season_and_placeholder, seasonStringValue)

    }
}
