/*
 * Holds one link entry from a network response: its id and URL, plus an optional name and image.
 */
package com.veltania.dressup.data.network.response.links

import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem

data class LinkResponse(
    val id: Int,
    val url: String,
    val name: String?,
    val image: ShoppingWardrobeItem.Image?
)
