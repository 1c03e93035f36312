/*
 * Binds one shopping list item into its row layout. It shows the image, title, budget and the two
 * item sums, and sets the row and "more" button clicks to report the bound item. It is meant to be
 * called from the adapter each time a row is bound.
 */
package com.veltania.dressup.ui.screen.shoppingLists.adapter

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemShoppingListBinding
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem
import com.veltania.dressup.ui.utils.CurrencyFormatter

class ShoppingListItemViewHolder(
    private val binding: ItemShoppingListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: ShoppingListsItem,
        onOptionsClickListener: (ShoppingListsItem) -> Unit,
        itemListener: (ShoppingListsItem) -> Unit
    ) {
        binding.apply {
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it was bound to last.
            root.setOnClickListener {
                itemListener(item)
            }
            // The same placeholder covers loading, a null URL (fallback) and a failed load.
            imageView.load(item.imageUrl) {
                transformations(RoundedCornersTransformation(IMAGE_CORNERS))
                placeholder(R.drawable.ic_placeholder_shopping_list_image)
                fallback(R.drawable.ic_placeholder_shopping_list_image)
                error(R.drawable.ic_placeholder_shopping_list_image)
            }
            textViewTitle.text = item.name
            // A null budget shows the "unlimited" string instead of an amount, and either value
            // goes into the budget placeholder.
            val budget = item.budget?.let { bt ->
                CurrencyFormatter.formatWithoutPenny(bt.toFloat())
            } ?: root.context.getString(R.string.unlimited)

            textViewBudget.text = root.context.getString(
                R.string.shopping_list_budget_placeholder,
                budget
            )

            // Unlike the budget, a null sum is shown as a zero amount.
            textViewStuffBudget.text = root.context.getString(
                R.string.shopping_list_stuff_budget_placeholder,
                CurrencyFormatter.formatWithoutPenny(item.itemsBudgetSum?.toFloat() ?: 0f)
            )
            // Same null-to-zero rule as the items budget sum.
            textViewBudgetSpent.text = root.context.getString(
                R.string.shopping_list_budget_spent_placeholder,
                CurrencyFormatter.formatWithoutPenny(item.itemsSpentSum?.toFloat() ?: 0f)
            )

            buttonMore.setOnClickListener {
                onOptionsClickListener(item)
            }
        }
    }

    companion object {
        /**
         * Corner radius passed to Coil's RoundedCornersTransformation.
         */
        private const val IMAGE_CORNERS = 20f
    }
}
