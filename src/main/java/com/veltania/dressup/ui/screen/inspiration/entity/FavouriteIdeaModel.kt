/*
 * Models one idea, with Gson mapping the snake_case favourite and viewed keys onto its fields.
 * Only isFavourite can change after parsing.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

import com.google.gson.annotations.SerializedName

data class FavouriteIdeaModel(
    val id: Int,
    val image: FavouriteImageItem,
    val name: String,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("is_viewed")
    val isViewed: Boolean,
    val subscription: Boolean
)
