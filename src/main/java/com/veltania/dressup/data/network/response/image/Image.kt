/*
 * Serializable image model with a URL and a mutable size, which may also hold another Image and a
 * category id.
 */
package com.veltania.dressup.data.network.response.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    val url: String,
    var width: Int,
    var height: Int,
    val image: Image? = null,

    @SerializedName("category_id")
    val categoryId: Int? = null
) : Serializable {
    /**
     * Prints only url, width and height, so the nested image and category id are left out.
     */
    override fun toString(): String {
        return "{ url: $url, width: $width, height: $height }"
    }
}
