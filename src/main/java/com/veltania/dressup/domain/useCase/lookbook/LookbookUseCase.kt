/*
 * Wraps the authenticated API for looks: loading filtered lists and photo pages, fetching one
 * look, copying, creating, editing and deleting looks, and uploading or removing their images.
 * Most calls send the user id read from shared preferences under Constants.SHARED_X_USER_ID,
 * falling back to 0 when none is stored. loadLooks reads the filters in filtersFlow when it is
 * called, so setFilters must run before a load for new filters to apply. Copy, delete and image
 * delete throw on an unsuccessful response, while editLook hands back the raw Response.
 */
package com.veltania.dressup.domain.useCase.lookbook

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.looks.LookDetailResponse
import com.veltania.dressup.data.network.response.looks.LookPhotosResponse
import com.veltania.dressup.data.network.response.looks.LooksResponse
import com.veltania.dressup.data.network.response.looks.UploadImageLookResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.Constants
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.UUID

class LookbookUseCase(
    private val api: ApiAuthService,
    private val settingsStorage: SettingsStorage
) {

    /**
     * Holds the active filters; null means only the search query and page size are sent.
     */
    val filtersFlow = MutableStateFlow<LookbookFilters?>(null)

    fun setFilters(filters: LookbookFilters?) {
        // tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one does
        // not notify collectors again.
        filtersFlow.tryEmit(filters)
    }

    suspend fun loadLooks(currentPage: Int, query: String? = null): LooksResponse {
        val filters = filtersFlow.value
        val elements = mutableMapOf<String, String>()
        val elementsFilters = mutableMapOf<String, String>()

        // Purpose names are lowercased here and season names inside the loop below, so both are
        // sent in lowercase.
        val purposesNames = filters?.purposes?.map { it.name.lowercase() }
        val seasonNames = filters?.season?.map { it.name }

        // Each selection becomes an indexed key, e.g. two seasons give filter[season][0] and
        // filter[season][1]; a null or empty list adds no keys.
        seasonNames?.forEachIndexed { index, item ->
            elementsFilters["filter[season][$index]"] = item.lowercase()
        }
        purposesNames?.forEachIndexed { index, item ->
            elementsFilters["filter[purposes][$index]"] = item
        }
        // A null query adds no search key, but an empty string is still sent as filter[request]
        // with an empty value.
        query?.let {
            elements["filter[request]"] = it
        }

        // The page size is fixed at 250 per request, whatever the filters are.
        elements["per_page"] = "250"

        // Season and purpose keys travel in a map separate from the query and page size.
        return api.loadLooks(
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0),
            currentPage = currentPage,
            filters = elements,
            purposesFilters = elementsFilters
        )
    }

    suspend fun loadLookPhotos(currentPage: Int): LookPhotosResponse {
        return api.loadLookPhotos(
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0),
            currentPage = currentPage
        )
    }

    suspend fun copyLook(lookId: Int) {
        val response = api.copyLook(
            lookId = lookId,
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        )
        // An unsuccessful response is turned into a throwable and thrown
        val model: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        // A failed copy reaches the suspend caller as an exception, while a successful one returns
        // with no value.
        model.throwable?.let { throw it }
    }

    suspend fun createLook(createLookRequestBody: LookCreateModel): LookCreateModel {
        return api.createLook(
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0),
            createLookRequestBody = createLookRequestBody
        )
    }

    /**
     * Unlike copyLook and deleteLook, this method throws nothing on failure, so the caller must
     * check isSuccessful on the returned Response.
     */
    suspend fun editLook(lookId: Int, createLookRequestBody: LookCreateModel): Response<Unit> {
        return api.editLook(
            lookId = lookId,
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0),
            createLookRequestBody = createLookRequestBody
        )
    }

    suspend fun deleteLook(lookId: Int) {
        val response = api.deleteLook(
            lookId = lookId,
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        )
        // An unsuccessful response is turned into a throwable and thrown
        val model: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        model.throwable?.let { throw it }
    }

    suspend fun loadLook(lookId: Int): LookDetailResponse {
        return api.loadLook(
            lookId = lookId,
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        )
    }

    suspend fun uploadImageLook(
        lookId: Int,
        imageRequest: RequestBody
    ): UploadImageLookResponse {
        // The multipart field is named "photo", and the file name is a random UUID, so each upload
        // gets a distinct name whatever the source file was.
        val filePart = MultipartBody.Part.createFormData(
            "photo", UUID.randomUUID().toString(), imageRequest
        )

        return api.uploadLookImage(
            lookId = lookId,
            photo = filePart,
            userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        )
    }

    /**
     * Only the id is taken from imageResponse, and unlike the other calls this request sends no
     * user id.
     */
    suspend fun deleteImage(lookId: Int, imageResponse: ImageResponse) {
        val response = api.deleteLookImage(
            lookId = lookId,
            imageId = imageResponse.id
        )
        // An unsuccessful response is turned into a throwable and thrown
        val model: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        model.throwable?.let { throw it }
    }
}
