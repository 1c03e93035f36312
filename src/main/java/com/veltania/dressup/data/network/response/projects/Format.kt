package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName

/**
 * Text formatting of a text template; the same flag TextElementPostRequestClass sends.
 */
data class Format(
    @SerializedName("is_underlined") val isUnderlined: Boolean
)
