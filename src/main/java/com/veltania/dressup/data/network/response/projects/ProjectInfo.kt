/*
 * Holds one project page as Gson decodes it: the background colour as a string, the page's
 * objects, its id, and JPG and PNG page images.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

data class ProjectInfo(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("objects")
    val projectObjectsList: ProjectObjectsList,
    @SerializedName("page_id")
    val pageId: Int,
    @SerializedName("page_image_jpg")
    val pageImageJpg: Image,
    @SerializedName("page_image_png")
    val pageImagePng: Image
)
