/*
 * Request body for updating a wardrobe item; season is a non-null array, while the other fields
 * may be null.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateWardrobeItemRequest(
    val name: String?,
    @SerializedName("category_id") val category_id: Int?,
    val season: Array<String>,
    @SerializedName("image_id") val image_id: Int?
)
