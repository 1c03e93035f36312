/*
 * Describes a server image with its size and builds a full link from its url.
 */
package com.veltania.dressup.data.network.response.stylist

import com.veltania.dressup.data.network.URL_BASE
import java.io.Serializable

data class ImageResponse(
    val id: Int,
    val url: String,
    var width: Int,
    var height: Int
): Serializable {
    /**
     * A url starting with http, which includes https, is returned unchanged; any other url loses
     * its first character and gets URL_BASE in front.
     */
    val link: String
        get() = if (url.startsWith("http")) {
            url
        } else {
            "$URL_BASE${url.substring(1)}"
        }
}
