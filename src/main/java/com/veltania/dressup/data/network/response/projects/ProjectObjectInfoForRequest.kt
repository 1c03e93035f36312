package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where an object sits on the saved page. The keys are those ProjectObjectInfo reads back.
 */
data class ProjectObjectInfoForRequest(
    var x: Float,
    var y: Float,
    val scale: Float,
    @SerializedName("main_layer")
    val mainLayer: Int,
    @SerializedName("image_id")
    val imageId: Int? = null,
    @SerializedName("crop_width")
    val cropWidth: Float = 0f,
    @SerializedName("crop_height")
    val cropHeight: Float = 0f
) : Serializable
