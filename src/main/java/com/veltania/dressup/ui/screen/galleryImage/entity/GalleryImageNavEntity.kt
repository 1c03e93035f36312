package com.veltania.dressup.ui.screen.galleryImage.entity

import android.os.Parcelable
import com.veltania.dressup.data.network.response.ImageResponse
import kotlinx.parcelize.Parcelize

/**
 * What the full-screen gallery opens with: the tapped image, the images to swipe through, and the
 * look they belong to (null when they are not a look's photos, which hides delete).
 */
@Parcelize
data class GalleryImageNavEntity(
    val selectedImage: ImageResponse,
    val imagesUrl: List<ImageResponse>,
    val lookId: Int? = null
) : Parcelable
