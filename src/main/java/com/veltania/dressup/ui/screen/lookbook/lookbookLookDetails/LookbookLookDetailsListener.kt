/*
 * Callbacks raised by the look details list: add a photo, open a photo, show more photos, or act
 * on a look.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails

import com.veltania.dressup.data.network.response.ImageResponse

interface LookbookLookDetailsListener {
    fun onAddPhoto()
    fun onPhotoClick(imageResponse: ImageResponse?)
    fun onMorePhotoClicked()
    fun onMoreButtonClicked(lookId: Int)
}
