package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

/**
 * The image is sent by the id the upload returned.
 */
data class AddWardrobeItemRequestItem(
    val name: String,
    @SerializedName("category_id") val categoryId: Int,
    val season: List<SeasonEnum>,
    @SerializedName("image_id") val imageId: Int
)
