/*
 * Holds an image's url and pixel size for inspiration entries.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

import com.veltania.dressup.data.network.URL_BASE
import java.io.Serializable

data class FavouriteImageItem(
    var url: String,
    val width: Int,
    val height: Int
) : Serializable {
    /**
     * A url starting with http is returned as is. Otherwise its first character is dropped and
     * URL_BASE is prefixed.
     */
    val link: String
        get() = if (url.startsWith("http")) url else URL_BASE + url.substring(1)
}
