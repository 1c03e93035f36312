/*
 * Converts network-layer shopping lists into display items, mapping spent onto itemsSpentSum and
 * taking the image URL only when an image exists.
 */
package com.veltania.dressup.ui.screen.shoppingLists.entity

import com.veltania.dressup.data.network.response.shoppingList.ShoppingListsItemDomain

fun ShoppingListsItemDomain.toUI() = ShoppingListsItem(
    id = id,
    name = name,
    budget = budget,
    itemsSpentSum = spent,
    itemsBudgetSum = itemsBudgetSum,
    imageUrl = image?.url
)

fun List<ShoppingListsItemDomain>.toUI() = map { it.toUI() }
