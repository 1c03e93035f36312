/*
 * Maps network ShoppingWardrobeItem objects to ShoppingListStuffItem, one at a time or per list,
 * keeping only the image url.
 */
@file:JvmName("ShoppingListStuffItemKt")

package com.veltania.dressup.ui.screen.shoppingLists.shoppingList.entity

import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem

fun ShoppingWardrobeItem.toUI() =
    ShoppingListStuffItem(id, name, budget, spent, category, season, image?.url)

fun List<ShoppingWardrobeItem>.toUI() = this.map { it.toUI() }
