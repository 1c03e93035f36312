/*
 * Gson-decoded look element with an optional image and an optional category_id.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

data class ProjectObjectLookElement(
    val id: Int,
    val image: Image?,
    @SerializedName("category_id")
    val categoryId: Int?
) {
    /**
     * The string output leaves categoryId out.
     */
    override fun toString(): String {
        return "{ id: $id; image: $image }"
    }
}
