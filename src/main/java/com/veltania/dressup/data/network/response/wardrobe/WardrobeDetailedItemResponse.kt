/*
 * Describes one wardrobe item with its category, seasons and purposes; the JSON key
 * look_with_wardrobe_item fills lookWithClothesItem.
 */
package com.veltania.dressup.data.network.response.wardrobe

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

/**
 * Both image and lookWithClothesItem are nullable, so callers must handle an item with no picture
 * or no looks.
 */
data class WardrobeDetailedItemResponse(
    val id: Int,
    val name: String,
    val season: List<SeasonEnum>,
    val image: ImageItem?,
    val category: StuffCategoryItem,
    val purposes: List<LookPurposes>,
    @SerializedName("look_with_wardrobe_item")
    val lookWithClothesItem: List<LookWithClothesItem>?
)
