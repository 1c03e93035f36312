/*
 * Turns one loaded look into the ordered rows of its details list, and splices uploaded photos
 * into those rows. loadLook must run first because it stores the look whose id addPhoto uploads
 * against. Until then, addPhoto builds and sends nothing.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.looks.LookDetailResponse
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.adapter.LookDetailsEntity
import com.veltania.dressup.ui.utils.SingleLiveEvent

class LookbookLookDetailsViewModel(
    private val lookbookUseCase: LookbookUseCase,
    private val imageUseCase: ImageUseCase
) : BaseViewModel() {

    val photoLoadData = SingleLiveEvent<DataModel<Unit>>()

    val detailsData = MutableLiveData<DataModel<List<LookDetailsEntity>>>()

    val photos = MutableLiveData<List<ImageResponse>>()

    fun loadLook(lookId: Int) = load(detailsData) {
        lookbookUseCase.loadLook(lookId).let {
            look = it

            mutableListOf<LookDetailsEntity>().apply {
                add(LookDetailsEntity.Image(it.imagePng.url))
                if (it.isDeletedWardrobeItems) add(LookDetailsEntity.ItemRemovedMessage())
                add(LookDetailsEntity.PhotoTitle())
                // Set only from the loaded look; uploads add rows to detailsData but leave this
                // list as it was.
                photos.postValue(it.photos)
                it.photos.forEach {
                    add(LookDetailsEntity.PhotoItem(it))
                }
                add(LookDetailsEntity.AddPhotoButton())
                add(LookDetailsEntity.MoreButton(lookId))
            }
        }
    }

    var look: LookDetailResponse? = null
        private set

    fun addPhoto(uri: Uri) = load(photoLoadData) {
        // With no loaded look the block yields null, and no image request is built or sent.
        look?.id?.let { id ->
            val request = imageUseCase.getImageRequest(uri)
            lookbookUseCase.uploadImageLook(id, request).also {
                // A missing width or height becomes 0 in the new row's ImageResponse.
                addPhotoToEntities(ImageResponse(it.id, it.url, it.width ?: 0, it.height ?: 0))
            }
        }
    }

    private fun addPhotoToEntities(url: ImageResponse) {
        // If no rows exist yet, the uploaded photo is added to no list.
        val entities = detailsData.value?.result ?: return

        val mutableList = entities.toMutableList()
        // Example: rows Image, PhotoTitle, AddPhotoButton, MoreButton hold no PhotoItem, so the
        // title's index 1 is used and the photo goes in at 2, just ahead of the add button.
        val lastPhotoIndex = mutableList.indexOfLast { it is LookDetailsEntity.PhotoItem }.takeIf { it >= 0 }
            ?: mutableList.indexOfFirst { it is LookDetailsEntity.PhotoTitle }
        // Index -1 means neither a photo nor a title exists, and the list is then posted back
        // unchanged.
        if (lastPhotoIndex >= 0) {
            val newPhoto = LookDetailsEntity.PhotoItem(url)
            mutableList.add(lastPhotoIndex + 1, newPhoto)
        }

        detailsData.postValue(DataModel.Success(mutableList))
    }
}
