package com.veltania.dressup.ui.screen.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.looks.LookPhoto
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class GalleryViewModel(private val lookBookUseCase: LookbookUseCase) : BaseViewModel() {

        val urls = MutableLiveData<List<ImageResponse>?>()

    private val _lookBookPhotos = MutableLiveData<DataModel<List<LookPhoto>?>?>()
    val lookBookPhotos: LiveData<DataModel<List<LookPhoto>?>?> = _lookBookPhotos

    var currentLookBookPhotosPage = 1

    fun setUrls(urls: List<ImageResponse>) {
        // Stored as a fresh mutable copy, so removeImage can cast and edit it without touching the
        // caller's list.
        this.urls.value = urls.toMutableList()
    }

    fun removeImage(image: ImageResponse) {
        // Edits the list in place without reassigning value, so observers are not notified.
        val list = urls.value as MutableList<ImageResponse>?
        list?.remove(image)
    }

    fun loadLookBookPhotos() {
        // The page is taken when the call is made: the load reads it later, on another thread.
        val page = currentLookBookPhotosPage
        load(_lookBookPhotos) {
            lookBookUseCase
                .loadLookPhotos(
                    page
                ).photos
        }
        // The first call requests page 1, and each call moves on one page.
        currentLookBookPhotosPage++
    }

    fun clearLookBookPhotos() {
        _lookBookPhotos.value = null
    }
    }
