/*
 * Gson model of one catalog item with its seasons, category, purposes and optional image. It can
 * turn itself into a project element, but only when it carries an image.
 */
package com.veltania.dressup.data.network.response.catalog

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

data class CatalogStuffItem(
    val id: Int,
    val name: String,

    @SerializedName("category_id")
    val categoryId: Int,

    val season: List<SeasonEnum>,
    val category: StuffCategoryItem,
    val purposes: List<LookPurposes>,
    val image: ImageItem?
) {

    /**
     * Returns null when image is null. Otherwise it builds the element from id, the converted
     * image and name, in that order.
     */
    fun toProjectObject(): ProjectElement? {
        return image?.let {
            ProjectElement(
                id,
                it.toImage(),
                name,
            )
        }
    }
}
