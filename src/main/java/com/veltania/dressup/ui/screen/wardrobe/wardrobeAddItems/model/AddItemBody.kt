/*
 * Holds a wardrobe item draft whose fields may still be unset, and turns it into a network request
 * item only once every required value is present.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model

import android.net.Uri

import com.veltania.dressup.data.network.request.AddWardrobeItemRequestItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

data class AddItemBody(
    var name: String?,
    var category: StuffCategoryItem?,
    var season: List<SeasonEnum>?,
    var image: Image?
) {
    data class Image(
        val id: Int?,
        val uri: Uri,
        val url: String?
    )
}

fun AddItemBody.toWardrobeItemRequestItem(): AddWardrobeItemRequestItem? {
    // Copies the mutable properties into locals so the null checks below smart-cast them.
    val name = name
    val category = category
    val season = season
    val imageId = image?.id

    // Any missing name, category, season list or image id yields null, so an image with a Uri but
    // no id is still rejected.
    return if (name != null &&
        category != null &&
        season != null &&
        imageId != null) {
        AddWardrobeItemRequestItem(name, category.id, season, imageId)
    } else {
        null
    }
}
