package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image
import java.io.Serializable

/**
 * An object on the page editor's canvas. The server sends the position part ("info" of a page
 * object); the rest is filled in by the editor. Every parameter has a default, so Gson keeps the
 * defaults for keys the JSON leaves out.
 */
class ProjectObjectInfo(
    var id: Int? = null,
    var type: String? = null,
    var category: Int? = null,
    var x: Float = 0f,
    var y: Float = 0f,
    @SerializedName("image_width")
    var width: Float = 0f,
    @SerializedName("image_height")
    var height: Float = 0f,
    @SerializedName("main_layer")
    var mainLayer: Int = 0,
    // The size the object takes on screen; 1 means not measured yet.
    @SerializedName("entity_width")
    var entityWidth: Float = 1f,
    @SerializedName("entity_height")
    var entityHeight: Float = 0f,
    @SerializedName("image_id")
    var imageId: Int? = null,
    // True for an object added in this editing session and not yet saved.
    var local: Boolean = false,
    var scale: Float = 1f,
    var scaleRatio: Float = 2f,
    var image: Image? = null,
    var originImage: Image? = null,
    var objectId: Int? = null,
    var originItem: ImageContainer? = null,
    @SerializedName("crop_width")
    var cropWidth: Float = 0f,
    @SerializedName("crop_height")
    var cropHeight: Float = 0f
) : Serializable
