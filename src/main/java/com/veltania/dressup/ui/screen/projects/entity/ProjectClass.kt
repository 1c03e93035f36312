/*
 * Holds one project as Gson reads it: id, name, PNG and JPG image lists taken from the JSON keys
 * image_png and image_jpg, an optional PDF, and pages, all Serializable.
 */
package com.veltania.dressup.ui.screen.projects.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import java.io.Serializable

class ProjectClass(
    val id: Int,
    var name: String,

    @SerializedName("image_png")
    val image: List<Image>?,
    @SerializedName("image_jpg")
    val imageJpg: List<Image>?,
    val pdf: ProjectPdf?,

    var pages: List<ProjectPageClass>
) : Serializable
