/*
 * Display data for one shopping list; the budget, both sums and the image URL may be absent.
 */
package com.veltania.dressup.ui.screen.shoppingLists.entity

data class ShoppingListsItem(
    val id: Int,
    val name: String,
    val budget: Int?,
    val itemsBudgetSum: Int?,
    val itemsSpentSum: Int?,
    val imageUrl: String?
)
