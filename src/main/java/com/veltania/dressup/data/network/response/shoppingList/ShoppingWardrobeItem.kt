package com.veltania.dressup.data.network.response.shoppingList

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.links.LinkResponse
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

/**
 * Only id and name are non-null. Every other field may be missing from the JSON, and the JSON key
 * "links_ids" carries full link objects.
 */
data class ShoppingWardrobeItem(
    val id: Int,
    val name: String,
    val budget: Int?,
    val spent: Int?,
    val category: StuffCategoryItem?,
    val season: List<SeasonEnum>?,
    val image: Image?,
    @SerializedName("links_ids")
    val linksList: List<LinkResponse>?
) {
    /**
     * Gson reads only the id and url keys of the image object and ignores any other keys.
     */
    data class Image(
        val url: String?,
        val id: Int? = null
    )
}
