/*
 * Holds one shopping list as Gson decodes it from a network response. Snake_case JSON keys are
 * mapped onto the item-budget total, spent and wardrobe-item fields, and nullable amounts may be
 * absent.
 */
package com.veltania.dressup.data.network.response.shoppingList

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.wardrobe.ImageItem

data class ShoppingListsItemDomain(
    val id: Int,
    val name: String,
    val budget: Int?,
    @SerializedName("list_wardrobe_items_budget")
    val itemsBudgetSum: Int?,
    @SerializedName("list_wardrobe_items_spent")
    val spent: Int?,
    val image: ImageItem?,
    @SerializedName("shopping_list_wardrobe_items")
    val shoppingListWardrobeItems: List<ShoppingListWardrobeItems>
)
