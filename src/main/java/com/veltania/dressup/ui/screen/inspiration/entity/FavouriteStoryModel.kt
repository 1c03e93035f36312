/*
 * Models one favourite story: its image, its favourite and viewed flags, and the id and name of
 * its album. Gson maps the snake_case keys, and Serializable lets it sit inside
 * FavouriteStoriesList.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavouriteStoryModel(
    val id: Int,
    val image: FavouriteImageItem,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("is_viewed")
    val isViewed: Boolean,
    @SerializedName("album_id")
    val albumId: Int,
    @SerializedName("album_name")
    val albumName: String
) : Serializable
