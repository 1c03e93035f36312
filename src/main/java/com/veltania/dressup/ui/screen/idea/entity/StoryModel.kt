/*
 * Holds one story of an idea as Gson decodes it, with SerializedName mapping the snake_case keys
 * such as album_id.
 */
package com.veltania.dressup.ui.screen.idea.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import java.io.Serializable

/**
 * Only isFavourite is var, so a story's favourite flag can be flipped in place without copy().
 */
data class StoryModel(
    val id: Int,
    val image: InspirationResponse.Image,
    val name: String?,
    @field:SerializedName("album_id")
    val albumId: Int,
    val description: String?,
    @field:SerializedName("is_favourite")
    var isFavourite: Boolean,
    @field:SerializedName("is_viewed")
    val isViewed: Boolean
) : Serializable
