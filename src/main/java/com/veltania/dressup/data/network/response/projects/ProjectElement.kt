/*
 * Gson maps an element's id, image and tag; type and category are mutable and stay null when the
 * JSON omits them.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

data class ProjectElement(
    @SerializedName("id")
    val id: Int,
    val image: Image,
    val tag: String,
    var type: String? = null,
    var category: Int? = null
)
