/*
 * Request body for updating a shopping list, in which only the name is required.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateShoppingListRequest(
    @SerializedName("image_url") val imageUrl: String?,
    val name: String,
    val budget: Int?
)
