/*
 * Binds one shopping-list wardrobe item into an ItemAddStuffBinding row: the title, a rounded
 * image, budget and spent lines, and two click targets. onBind runs on every rebind and replaces
 * each listener and text, so a recycled row keeps nothing from its previous item.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListWardrobeItems
import com.veltania.dressup.databinding.ItemAddStuffBinding
import com.veltania.dressup.ui.utils.CurrencyFormatter

class ShoppingListStuffViewHolder(
    private val binding: ItemAddStuffBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: ShoppingListWardrobeItems,
        clickListener: (Int) -> Unit,
        moreClickListener: (ShoppingListWardrobeItems) -> Unit
    ) {
        binding.root.setOnClickListener {
            // The whole row reports only the id, while the more button reports the full item.
            clickListener.invoke(item.id)
        }
        binding.apply {
            textViewTitle.text = item.name
            // A null url shows the fallback drawable and a failed load shows the error drawable,
            // so the same placeholder covers both cases.
            imageView.load(item.image?.url) {
                fallback(R.drawable.ic_placeholder_shopping_list_image)
                error(R.drawable.ic_placeholder_shopping_list_image)
                transformations(
                    RoundedCornersTransformation(8.0f)
                )
            }
            buttonMore.setOnClickListener {
                moreClickListener.invoke(item)
            }
            // A null budget shows the unlimited string instead of an amount.
            val tempBudget = item.budget?.let {
                CurrencyFormatter.formatWithoutPenny(it.toFloat())
            } ?: binding.root.context.getString(R.string.unlimited)
            textViewDescriptionFirstRow.text =
                binding.root.context.getString(R.string.budget_and_placeholder, tempBudget)
            textViewDescriptionSecondRow.text =
                binding.root.context.getString(
                    R.string.shopping_list_budget_spent_placeholder,
                    CurrencyFormatter.formatWithoutPenny(item.spent?.toFloat() ?: 0.0f)
                )
        }
    }
}
