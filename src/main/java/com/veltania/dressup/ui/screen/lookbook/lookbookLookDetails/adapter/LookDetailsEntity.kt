/*
 * Row models for the look details list, each with a string id built from its content or its string
 * resource. Rows that carry only a resource take their id from that resource alone.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.adapter

import androidx.annotation.StringRes
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ImageResponse

sealed class LookDetailsEntity(
    open val id: String
) {

    data class Image(
        val url: String
    ) : LookDetailsEntity("image$url")

    data class ItemRemovedMessage(
        @StringRes
        val textRes: Int = R.string.lookbook_look_item_removed
    ) : LookDetailsEntity(textRes.toString())

    data class PhotoTitle(
        @StringRes
        val titleRes: Int = R.string.lookbook_look_photo_title
    ) : LookDetailsEntity(titleRes.toString())

    /**
     * The id comes from the url, so two photos with the same url share an id.
     */
    data class PhotoItem(
        val imageResponse: ImageResponse
    ) : LookDetailsEntity("photoitem${imageResponse.url}")

    data class AddPhotoButton(
        @StringRes
        val textRes: Int = R.string.lookbook_look_add_photo
    ) : LookDetailsEntity(textRes.toString())

    /**
     * The id uses only textRes, so buttons for different looks get equal ids.
     */
    data class MoreButton(
        val lookId: Int,
        @StringRes
        val textRes: Int = R.string.lookbook_look_edit
    ) : LookDetailsEntity(textRes.toString())

}
