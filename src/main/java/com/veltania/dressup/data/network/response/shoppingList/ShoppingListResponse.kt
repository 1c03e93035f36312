/*
 * Pairs a list of shopping list domain items with its meta.
 */
package com.veltania.dressup.data.network.response.shoppingList

import com.veltania.dressup.data.network.response.meta.Meta

data class ShoppingListResponse(val data: List<ShoppingListsItemDomain>,
                                val meta: Meta
)
