/*
 * Holds an image URL and float dimensions, and is Parcelable so it can be passed in a Bundle;
 * toImage converts it to the integer-sized Image model.
 */
package com.veltania.dressup.data.network.response.wardrobe

import android.os.Parcelable
import com.veltania.dressup.data.network.response.image.Image
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(
    val id: Int?,
    val url: String,
    var width: Float,
    var height: Float
) : Parcelable {

    /**
     * Float.toInt truncates toward zero, so 199.9 becomes 199; categoryId is left null.
     */
    fun toImage(): Image = Image(
        url = url,
        width = width.toInt(),
        height = height.toInt(),
        categoryId = null
    )
}
