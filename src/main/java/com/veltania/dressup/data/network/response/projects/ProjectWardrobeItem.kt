/*
 * Describes a wardrobe item as used in a project: its category, id, image that may be null, name
 * and list of seasons, all Serializable along with the nested Category.
 */
package com.veltania.dressup.data.network.response.projects

import com.veltania.dressup.data.network.response.image.Image
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

import java.io.Serializable

data class ProjectWardrobeItem(    val category: Category,
                                   val id: Int,
                                   val image: Image?,
                                   val name: String,
                                   val season: List<SeasonEnum>
):Serializable {
    /**
     * Category keeps only an id and a name.
     */
    data class Category (
        val id : Int,
        val name : String
    ):Serializable
}
