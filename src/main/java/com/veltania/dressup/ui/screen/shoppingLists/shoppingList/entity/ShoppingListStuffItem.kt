/*
 * Holds one shopping-list wardrobe item for the UI, with the nested image reduced to a nullable
 * url string.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList.entity

import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

data class ShoppingListStuffItem(
    val id: Int,
    val name: String,
    val budget: Int?,
    val spent: Int?,
    val category: StuffCategoryItem?,
    val season: List<SeasonEnum>?,
    val imageUrl: String?
)
