/*
 * One wardrobe item in a shopping list. Its id and name are non-null, while budget, spent,
 * category, season list and image are declared nullable and may each be absent.
 */
package com.veltania.dressup.data.network.response.shoppingList

import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

data class ShoppingListWardrobeItems(val id: Int,
                                     val name: String,
                                     val budget: Int?,
                                     val spent: Int?,
                                     val category: StuffCategoryItem?,
                                     val season: List<SeasonEnum>?,
                                     val image: ImageItem?
)
