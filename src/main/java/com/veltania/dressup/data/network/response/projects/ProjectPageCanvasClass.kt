/*
 * Describes a page canvas: a background color read from the JSON key background_color, plus a
 * width and a height, each with a default.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProjectPageCanvasClass(
    @SerializedName("background_color")
    val backgroundColor: String = "#FFFFFF",

    val width: Int = 1000,

    val height:Int = 1000
):Serializable
