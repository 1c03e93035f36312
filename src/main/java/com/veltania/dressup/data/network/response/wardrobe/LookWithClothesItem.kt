/*
 * Describes one look as decoded from JSON: SerializedName maps snake_case keys onto camelCase
 * properties, while unannotated fields such as id, tags, season and link use their names as they
 * stand.
 */
package com.veltania.dressup.data.network.response.wardrobe

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

/**
 * link is the only nullable property, so a look may have no link.
 */
data class LookWithClothesItem(
    val id: Int,
    val tags: List<String>,
    val season: List<SeasonEnum>,
    @SerializedName("image_png") val imagePng: ImageResponse,
    @SerializedName("image_jpg") val imageJpg: ImageResponse,
    @SerializedName("series_name") val seriesName: String,
    @SerializedName("is_deleted_clothes_items") val isDeletedClothesItems: Boolean,
    @SerializedName("clothes_items_names") val clothesItemsNames: List<String>,
    @SerializedName("is_public") val isPublic: Boolean,
    val link: String?
)
