/*
 * Serializable image response. getImage copies url, width and height into an Image and sets its
 * category id to null.
 */
package com.veltania.dressup.data.network.response.image

import java.io.Serializable

data class ImageResponse(
    val id: Int,
    val url: String,
    val width: Int,
    val height: Int
) : Serializable {
    fun getImage() = Image(url, width, height, categoryId = null)
}
