/*
 * Holds one idea as Gson decodes it. The annotated snake_case JSON keys map onto the fields, and
 * the idea carries its author details and its list of stories.
 */
package com.veltania.dressup.ui.screen.idea.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import java.io.Serializable
import java.util.Date

/**
 * Serializing an instance also serializes image and every story, so InspirationResponse.Image must
 * be Serializable too. Only isFavourite is var and can change in place.
 */
data class IdeaModel(
    val id: Int,
    val image: InspirationResponse.Image,
    val name: String,
    @field:SerializedName("is_favourite")
    var isFavourite: Boolean,
    @field:SerializedName("is_viewed")
    val isViewed: Boolean,
    @field:SerializedName("author_name")
    val authorName: String,
    @field:SerializedName("author_surname")
    val authorSurname: String?,
    val date: Date?,
    @field:SerializedName("author_url")
    val authorUrl: String?,
    val link: String?,
    val stories: List<StoryModel>
) : Serializable
