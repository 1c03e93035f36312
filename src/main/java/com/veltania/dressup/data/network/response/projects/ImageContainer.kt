package com.veltania.dressup.data.network.response.projects

import com.veltania.dressup.data.network.response.image.Image
import java.io.Serializable

/**
 * Keeps a copy of the image an object was first shown with.
 */
data class ImageContainer(
    val image: Image?
) : Serializable
