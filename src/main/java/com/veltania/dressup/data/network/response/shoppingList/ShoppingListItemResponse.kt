/*
 * Gson target for a single shopping list: its id, name, budget, items and an optional image. The
 * JSON keys items_budget, items_spent and items are renamed to clearer property names. Only image
 * is declared nullable.
 */
package com.veltania.dressup.data.network.response.shoppingList

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.wardrobe.ImageItem

data class ShoppingListItemResponse(val id: Int,
                                    val name: String,
                                    val budget: Int,
                                    @SerializedName("items_budget")
                                    val listWardrobeItemsBudget: Int,
                                    @SerializedName("items_spent")
                                    val listWardrobeItemsSpent: Int,
                                    @SerializedName("items")
                                    val shoppingListWardrobeItems: List<ShoppingWardrobeItem>,
                                    val image: ImageItem?
)
