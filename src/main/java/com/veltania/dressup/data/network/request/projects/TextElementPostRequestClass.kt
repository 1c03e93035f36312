package com.veltania.dressup.data.network.request.projects

import com.google.gson.annotations.SerializedName

/**
 * Specific for POST request on project's text elements
 */
class TextElementPostRequestClass (
    val text: String,
    @SerializedName("font_id")  val fontId: Int,
    @SerializedName("is_underlined") val isUnderlined: Boolean,
    val size: Int,
    val alignment: String,
)
