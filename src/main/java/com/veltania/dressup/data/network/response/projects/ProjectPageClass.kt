package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

import java.io.Serializable

//Страница
class ProjectPageClass(
    var id: Int,

    val image: Image?,

    @SerializedName("image_png")
    val imagePng: Image?= null,

    @SerializedName("image_jpg")
    val imageJpg: Image? =null,

    val objects: List<ProjectObject>,
    val canvas: ProjectPageCanvasClass
) : Serializable
