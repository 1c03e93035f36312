/*
 * Models a search hit with the same fields and snake_case JSON keys as FavouriteIdeaModel.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

import com.google.gson.annotations.SerializedName

data class IdeaSearchItem(
    val id: Int,
    val image: FavouriteImageItem,
    val name: String,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("is_viewed")
    val isViewed: Boolean,
    val subscription: Boolean
)
