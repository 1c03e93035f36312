/*
 * Holds a project like ProjectClass but with images as plain strings from image_png and image_jpg,
 * plus an optional PDF and page list, all Serializable.
 */
package com.veltania.dressup.ui.screen.projects.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import java.io.Serializable

class ProjectClassWithPages(
    val id: Int,
    var name: String,

    @SerializedName("image_png")
    val image: List<String>?,
    @SerializedName("image_jpg")
    val imageJpg: List<String>?,
    val pdf: ProjectPdf?,

    var pages: List<ProjectPageClass>
) : Serializable
