/*
 * Maps link responses to UI link entities, keeping only the image's URL. A link without an image
 * gets a null URL.
 */
@file:JvmName("ShoppingListItemResponseKt")

package com.veltania.dressup.data.network.response.shoppingList

import com.veltania.dressup.data.network.response.links.LinkResponse
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity

fun LinkResponse.toUI() = LinkEntity.Link(id, name, url, image?.url)

fun List<LinkResponse>.toUI() = map(LinkResponse::toUI)
