package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Same fields as UpdateShoppingListRequest; imageUrl and budget may be null.
 */
data class CreateShoppingListRequest(
    val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    val budget: Int?
)
