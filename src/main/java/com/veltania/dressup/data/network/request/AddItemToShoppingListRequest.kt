package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

/**
 * Same body as UpdateShoppingListWardrobeItemRequest, posted to create the item.
 */
data class AddItemToShoppingListRequest(
    val name: String,
    val budget: Int?,
    val spent: Int?,
    @SerializedName("category_id")
    val categoryId: Int?,
    val season: List<SeasonEnum>?,
    @SerializedName("image_id")
    val imageId: Int?
)
