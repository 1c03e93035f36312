/*
 * Runs the image deletion for the gallery screen and reports its outcome through loadData.
 */
package com.veltania.dressup.ui.screen.galleryImage

import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.SingleLiveEvent

class GalleryImageViewModel(
    private val lookbookUseCase: LookbookUseCase
) : BaseViewModel() {
    val loadData = SingleLiveEvent<DataModel<ImageResponse>>()


    fun deleteImage(lookId: Int, image: ImageResponse) {
        loadData.load {
            lookbookUseCase.deleteImage(lookId, image)
            // The lambda returns the image itself, so a Success tells the fragment which image was
            // deleted.
            image
        }
    }
}
