/*
 * Maps the JSON data array onto items, next to a Meta object.
 */
package com.veltania.dressup.data.network.response.wardrobe

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.meta.Meta

data class WardrobeItemsForCategoryResponse(
    @SerializedName("data")
    val items: List<WardrobeDetailedItemResponse>,
    val meta: Meta
)
