package com.veltania.dressup.data.network.request

/**
 * Several wardrobe items saved in one request.
 */
data class AddWardrobeItemRequest(
    val items: List<AddWardrobeItemRequestItem>
)
