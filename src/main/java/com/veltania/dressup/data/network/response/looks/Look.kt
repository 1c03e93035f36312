/*
 * Models a look from a network response, with Gson mapping the snake_case JSON keys onto its
 * fields, and converts it into a ProjectElement built from its PNG image and its joined item
 * names.
 */
package com.veltania.dressup.data.network.response.looks

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

data class Look(
    val id: Int,
    @SerializedName("image_jpg")
    val imageJpg: ImageResponse?,
    @SerializedName("image_png")
    val imagePng: ImageResponse?,
    @SerializedName("is_deleted_wardrobe_items")
    val isDeletedWardrobeItems: Boolean,
    val purposes: List<LookPurposes>,
    val season: List<SeasonEnum>,
    @SerializedName("wardrobe_items_names")
    val wardrobeItemsNames: List<String>?
) {
    /**
     * Requires imagePng to be non-null, or it throws; names such as ["Shirt", "Jeans"] become
     * "Shirt, Jeans", and a null list becomes an empty string.
     */
    fun toProjectObject(): ProjectElement =
        ProjectElement(
            id,
            imagePng!!.toImage(),
            wardrobeItemsNames?.joinToString(separator = ", ") ?: ""
        )
}
