/*
 * Wraps ApiAuthService calls for stylist listing, profiles, access lists, work examples, services
 * and favourites, mostly passing results straight through. loadStylists flattens an optional
 * filter into a query map, and it retries once without the map when a request that had no filter
 * fails. The access and favourites toggles pick one of two endpoints by a boolean and turn an
 * unsuccessful Response into a throwable from ThrowableFactory. The methods need no particular
 * call order.
 */
package com.veltania.dressup.domain.useCase

import android.util.Log
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.StylistFilterRequestBody
import com.veltania.dressup.data.network.request.StylistFormRequest
import com.veltania.dressup.data.network.response.StylistFormStatusResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfilePatchBody
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse
import com.veltania.dressup.data.network.response.stylist.StylistResponse
import com.veltania.dressup.data.network.response.stylist.StylistServiceBody
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistServiceSubInfo
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class StylistsUseCase(private val apiService: ApiAuthService) {

    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-ddTHH:mm:ssZ", Locale("ru"))
    }

    suspend fun loadStylists(
        page: Int,
        perPage: Int,
        filter: StylistFilterRequestBody? = null,
        sort: String? = null
    ): StylistResponse {
        try {
            val queryList = if (filter != null) HashMap<String, String>() else null
            if (queryList != null && filter != null) {
                filter.request?.let {
                    queryList["filter[request]"] = it
                }
                filter.services?.let {
                    val size = it.size
                    // Each service gets its own indexed key, so services [3, 7] give
                    // filter[services][0]=3 and filter[services][1]=7. An empty list makes the
                    // range 0..-1, which adds no keys.
                    for (i in 0..(size - 1)) {
                        queryList["filter[services][$i]"] = it[i].toInt().toString()
                    }
                }
                filter.minCost?.let {
                    // A minimum cost of 0 is taken as no lower bound and left out of the query.
                    if (it != 0)
                        queryList["filter[min_cost]"] = it.toString()
                }
                filter.maxCost?.let {
                    // A maximum cost of 99999 is taken as no upper bound and left out. For
                    // example, min 0 and max 5000 send only filter[max_cost]=5000.
                    if (it != 99999)
                        queryList["filter[max_cost]"] = it.toString()
                }
            }

            return apiService.loadStylists(queryList ?: hashMapOf(),
                page,
                perPage,
                sort)
        } catch (e: Exception) {
            Log.e("EXCEPTION", "$e")
            // Cancellation is rethrown so that coroutine cancellation still propagates. Filtered
            // requests also rethrow, because the retry below would silently drop the filter. A
            // failure inside the retry itself propagates to the caller.
            if (e is CancellationException || filter != null) throw e
            return apiService.loadStylists(page = page,
                perPage = perPage,
                sort = sort)
        }
    }

    suspend fun loadAccessStylists(
        page: Int,
        perPage: Int,
        filter: FilterEntity? = null,
        sort: String? = null
    ): List<StylistResponse.StylistItemResponse> {
        // The FilterEntity is handed over as-is, with none of the key flattening done in
        // loadStylists.
        return apiService.loadAccessStylists(page, perPage, filter, sort)
    }

    suspend fun loadStylistDetails(id: Int): StylistProfileDetailsResponse {
        return apiService.loadStylistDetails(id)
    }

    suspend fun loadStylistProfile(): StylistProfileResponse = apiService.loadStylistProfile()

    suspend fun sendStylistForm(formRequestBody: StylistFormRequest) {
        apiService.sendStylistForm(formRequestBody)
    }

    suspend fun getStylistFormStatus(): StylistFormStatusResponse = apiService.getStylistFormStatus()

    suspend fun patchStylistProfile(patchBody: StylistProfilePatchBody): Response<Unit> =
        apiService.patchStylistProfile(patchBody)

    suspend fun loadStylistAccessProfiles(): List<StylistProfileAccessPerson> =
        apiService.loadStylistAccessProfiles()

    suspend fun deleteStylistAccess(userId: Int): Response<Unit> = apiService.deleteStylistAccess(userId)

    suspend fun getStylistWorkExamples(stylistId: Int, page: Int, perPage: Int): List<WorkExample> =
        apiService.getStylistWorkExamples(stylistId, page, perPage).data

    /**
     * The image is sent as a multipart part named image, with a random UUID .jpg file name so that
     * each upload gets a distinct name.
     */
    suspend fun addWorkExample(image: RequestBody): Response<Unit> = apiService.postWorkExample(
        MultipartBody.Part.createFormData(
            "image",
            "${UUID.randomUUID()}.jpg",
            image))

    suspend fun deleteStylistWorkExample(workExampleId: Int): Response<Unit> =
        apiService.deleteStylistWorkExample(workExampleId)

    suspend fun loadStylistServices(): List<StylistServiceSubInfo> = apiService.loadStylistServices()

    suspend fun addStylistService(requestBody: StylistServiceBody): StylistService =
        apiService.addStylistService(requestBody)

    suspend fun patchStylistService(requestBody: StylistServiceBody): Response<Unit> =
        apiService.patchStylistService(requestBody)

    suspend fun deleteStylistService(id: Int): Response<Unit> = apiService.deleteStylistService(id)

    suspend fun updateAccessControlStylist(stylistId: Int, isAllow: Boolean) {
        // false calls the deny endpoint and true calls the allow endpoint.
        val response = if (!isAllow) {
            apiService.denyAccessStylist(stylistId)
        } else {
            apiService.allowAccessStylist(stylistId)
        }
        // An unsuccessful response is mapped to an error built from the HTTP message and status
        // code.
        val dataModel: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        // A non-null throwable is thrown here, so the caller sees either a normal return or an
        // exception, never a result value.
        dataModel.throwable?.let { throw it }
    }

    /**
     * Follows the same pattern as updateAccessControlStylist: isAdd chooses adding or removing,
     * and a failed response becomes a thrown throwable.
     */
    suspend fun stylistToFavourites(stylistId: Int, isAdd: Boolean) {
        val response = if (!isAdd) {
            apiService.removeStylistToFavourites(stylistId)
        } else {
            apiService.addStylistToFavourites(stylistId)
        }
        val dataModel: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        dataModel.throwable?.let { throw it }
    }
}
