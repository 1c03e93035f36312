/*
 * Backs the stylist screens by keeping filter settings, paged stylist lists, a name search over
 * loaded stylists, profile edits, services, favourites and work examples in LiveData fields that
 * the UI observes. Each remote action runs its use case call inside a block passed to
 * BaseViewModel's load, together with the LiveData that the result belongs to. loadAllStylists
 * reads the four filter fields as they stand when it is called, and resetSearchQuery filters
 * whatever list allStylists currently holds. The favourites and all-stylists lists each keep their
 * own page counter, which every load call advances.
 */
package com.veltania.dressup.ui.screen.stylistProfile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.request.StylistFilterRequestBody
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfilePatchBody
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse
import com.veltania.dressup.data.network.response.stylist.StylistResponse.StylistItemResponse
import com.veltania.dressup.data.network.response.stylist.StylistServiceBody
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistServiceSubInfo
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import com.veltania.dressup.ui.utils.SingleLiveEvent
import java.util.Locale

class StylistViewModel(
    private val stylistsUseCase: StylistsUseCase,
    private val imageUseCase: ImageUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Picks which single field stylistEditInfo fills in the patch body; the SerializedName
         * names apply only when Gson serializes a constant itself.
         */
        enum class WhatToChange {
            @SerializedName("inst")
            INSTAGRAM,
            @SerializedName("telegram")
            TELEGRAM,
            @SerializedName("whatsApp")
            WHATSAPP,
            @SerializedName("status")
            STATUS,
            @SerializedName("description")
            DESCRIPTION
        }
    }

    //for filters
    private val _nearestStylists = MutableLiveData<Boolean?>()
    val nearestStylists: LiveData<Boolean?> = _nearestStylists

    /**
     * first is sent as minCost and second as maxCost in loadAllStylists.
     */
    private val _minCostMaxCost = MutableLiveData<Pair<Int, Int>?>() //pair of cost limits
    val minCostMaxCost: LiveData<Pair<Int, Int>?> = _minCostMaxCost

    private val _requestString = MutableLiveData<String?>()
    val requestString: LiveData<String?> = _requestString

    private val _servicesList = MutableLiveData<List<Int>?>()
    val servicesList: LiveData<List<Int>?> = _servicesList

    /**
     * Null turns the nearest sort off; any non-null value, false included, makes loadAllStylists
     * send sort "nearest".
     */
    fun setFilterNearest(set: Boolean?) {
        _nearestStylists.postValue(set)
    }

    fun setMinMaxCost(cost: Pair<Int, Int>) {
        _minCostMaxCost.postValue(cost)
    }

    fun setServicesList(list: List<Int>?) {
        _servicesList.postValue(list)
    }

    fun setRequestString(string: String) {
        _requestString.postValue(string)
    }

    /**
     * The request string is left as it is, so a later loadAllStylists still builds a filter body
     * when that string is set.
     */
    fun clearFilters() {
        _nearestStylists.postValue(null)
        _minCostMaxCost.postValue(null)
        _servicesList.postValue(null)
    }

    //favourite stylists
    private val _favouriteStylists = MutableLiveData<DataModel<List<StylistItemResponse>?>?>()
    val favouriteStylists: LiveData<DataModel<List<StylistItemResponse>?>?> = _favouriteStylists
    /**
     * Starts at 0, so the first loadFavouriteStylists asks for page 1.
     */
    private var favPage = 0
    val favLimit = 30

    fun resetFavStylists() {
        favPage = 0
        _favouriteStylists.postValue(null)
        loadFavouriteStylists()
    }

    /**
     * Each call moves to the next page and keeps only the stylists marked isFavourite, so a page
     * of 30 can yield fewer items or none.
     */
    fun loadFavouriteStylists() {
        favPage += 1
        load(
            _favouriteStylists
        ) {
            stylistsUseCase.loadStylists(
                page = favPage,
                perPage = favLimit
            ).stylists.filter { it.isFavourite }
        }
    }

    //all stylists
    private val _allStylists = MutableLiveData<DataModel<List<StylistItemResponse>?>?>()
    val allStylists: LiveData<DataModel<List<StylistItemResponse>?>?> = _allStylists
    private val _filteredStylists = MutableLiveData<List<StylistItemResponse>?>()
    val filteredStylists: LiveData<List<StylistItemResponse>?> = _filteredStylists
    /**
     * Starts at 1, so a loadAllStylists made before any resetAllStylists asks for page 2.
     */
    private var allPage = 1
    val allLimit = 30

    fun resetAllStylists() {
        allPage = 0 //first minuses and then plus happens
        // Uses setValue, so the old list is gone at once, before the new load starts, and the call
        // must be made on the main thread.
        _allStylists.value = null
        loadAllStylists()
    }

    fun loadAllStylists() {
        allPage += 1
        // The body is null only when the request string, services and cost pair are all null. The
        // nearest flag does not count here. For example, with only services [3] set, the body is
        // minCost null, maxCost null, request null, services [3].
        val requestBody = if (_requestString.value == null &&
            _servicesList.value == null &&
            _minCostMaxCost.value == null
        )
            null
        else
            StylistFilterRequestBody(
                minCost = _minCostMaxCost.value?.first,
                maxCost = _minCostMaxCost.value?.second,
                request = _requestString.value,
                services = _servicesList.value
            )
        val nearest = if (_nearestStylists.value == null) null else "nearest"
        load(
            _allStylists
        ) {
            stylistsUseCase.loadStylists(
                page = allPage,
                perPage = allLimit,
                filter = requestBody,
                sort = nearest
            ).stylists
        }
    }

    fun resetSearchQuery(query: String) {
        // An empty query restores every loaded stylist. Otherwise the loaded stylists are filtered
        // afresh, so a query after one with no matches still finds its stylists.
        val updated: List<StylistItemResponse>? = if (query.isEmpty())
            // With no list loaded, an empty query posts an empty list, while any other query posts
            // null.
            _allStylists.value?.result ?: emptyList()
        else
            _allStylists.value?.result?.filter { stylist: StylistItemResponse ->
                stylist.fullName.contains(query, ignoreCase = true)
            }
        _filteredStylists.postValue(updated)
    }

    /**
     * Fills only the field chosen by what, using the trimmed text, but status is always sent. For
     * STATUS it is the lowercased text. Otherwise it is the status argument, "free" by default, so
     * a DESCRIPTION edit with no status given also sends status "free". Every kind of edit reports
     * to patchStylistDescription.
     */
    fun stylistEditInfo(
        what: WhatToChange,
        text: String,
        status: String? = "FREE".lowercase(Locale.ROOT)
    ) {
        val txt = text.trim()
        load(_patchStylistDescription) {
            val body = StylistProfilePatchBody(
                whatsApp = if (what == WhatToChange.WHATSAPP) txt else null,
                telegram = if (what == WhatToChange.TELEGRAM) txt else null,
                inst = if (what == WhatToChange.INSTAGRAM) txt else null,
                status = if (what == WhatToChange.STATUS) txt.lowercase(Locale.ROOT) else status,
                description = if (what == WhatToChange.DESCRIPTION) txt else null
            )
            stylistsUseCase.patchStylistProfile(body)
        }
    }

    /**
     * Copies isFavourite from the given stylist onto the loaded item with the same id and changes
     * that item in place, without posting allStylists again. Throws NullPointerException when no
     * list or result is loaded or when no item has that id.
     */
    fun swapStylistFavoriteStatus(stylist: StylistItemResponse) {
        _allStylists.value!!.result!!.find { sty ->
            sty.id == stylist.id
        }!!.isFavourite = stylist.isFavourite
    }

    /**
     * allPage is not reset here, so the next loadAllStylists carries on from the previous page
     * number.
     */
    fun clearAllStylists() {
        _allStylists.value = null
    }

    //stylist profile
    private val _patchedStylistProfile = MutableLiveData<DataModel<Any?>?>()
    val patchedStylistProfile: LiveData<DataModel<Any?>?> = _patchedStylistProfile
    /**
     * Details of one stylist by id, filled by loadStylist. loadedStylistProfile instead holds the
     * result of loadStylistProfile, which takes no id.
     */
    private val _loadedStylistInfo = MutableLiveData<DataModel<StylistProfileDetailsResponse?>?>() //full info in profile
    val loadedStylistInfo: LiveData<DataModel<StylistProfileDetailsResponse?>?> = _loadedStylistInfo
    private val _loadedStylistProfile = MutableLiveData<DataModel<StylistProfileResponse?>?>()
    val loadedStylistProfile: LiveData<DataModel<StylistProfileResponse?>?> = _loadedStylistProfile
    private val _loadedServices = MutableLiveData<DataModel<List<StylistServiceSubInfo>?>?>()
    val loadedServices: LiveData<DataModel<List<StylistServiceSubInfo>?>?> = _loadedServices
    private val _addService = MutableLiveData<DataModel<StylistService?>?>()
    val addService: LiveData<DataModel<StylistService?>?> = _addService
    private val _removeService = MutableLiveData<DataModel<Any?>?>()
    val removeService: LiveData<DataModel<Any?>?> = _removeService
    private val _patchService = MutableLiveData<DataModel<Unit?>?>()
    val patchService: LiveData<DataModel<Unit?>?> = _patchService
    private val _removeWorkExample = MutableLiveData<DataModel<Any?>?>()
    val removeWorkExample: LiveData<DataModel<Any?>?> = _removeWorkExample
    private val _allowAccessToStylist = MutableLiveData<DataModel<Any?>?>()
    val allowAccessToStylist: LiveData<DataModel<Any?>?> = _allowAccessToStylist
    private val _stylistToFavourites = MutableLiveData<DataModel<Any?>?>()
    val stylistToFavourites: LiveData<DataModel<Any?>?> = _stylistToFavourites
    private val _patchStylistDescription = MutableLiveData<DataModel<Any?>?>()
    val patchStylistDescription: LiveData<DataModel<Any?>?> = _patchStylistDescription
    val photoLoadData = SingleLiveEvent<DataModel<Unit>>()

    fun loadStylist(id: Int) {
        load(_loadedStylistInfo) {
            stylistsUseCase.loadStylistDetails(id)
        }
    }

    fun clearStylistInfo() {
        // setValue clears the details at once, so the call must be made on the main thread.
        _loadedStylistInfo.value = null
    }

    fun stylistToFavourites(stylistId: Int, add: Boolean) {
        load(_stylistToFavourites) {
            stylistsUseCase.stylistToFavourites(stylistId, add)
        }
    }

    fun loadStylistProfile() {
        load(_loadedStylistProfile) {
            stylistsUseCase.loadStylistProfile()
        }
    }

    fun allowAccessToStylist(stylistId: Int, allow: Boolean) {
        load(_allowAccessToStylist) {
            stylistsUseCase.updateAccessControlStylist(stylistId, allow)
        }
    }

    fun loadServices() {
        load(_loadedServices) {
            stylistsUseCase.loadStylistServices()
        }
    }

    /**
     * The id and cost are wrapped in a StylistServiceBody before the request; the outcome goes to
     * addService until clearAddService posts null.
     */
    fun addService(id: Int, cost: Int) {
        val body = StylistServiceBody(id, cost)
        load(_addService) {
            stylistsUseCase.addStylistService(body)
        }
    }

    fun clearAddService() {
        _addService.postValue(null)
    }

    /**
     * Shares patchService with deleteService, so an observer sees the same Unit result for an edit
     * or a delete and cannot tell which one ran.
     */
    fun editService(id: Int, cost: Int) {
        val body = StylistServiceBody(id, cost)
        load(_patchService) {
            stylistsUseCase.patchStylistService(body)
            // Returning Unit makes the block's type match the DataModel<Unit?> held by
            // _patchService.
            Unit
        }
    }

    /**
     * The delete result is replaced by Unit, so only success or failure reaches patchService.
     */
    fun deleteService(id: Int) {
        load(_patchService) {
            stylistsUseCase.deleteStylistService(id)
            Unit
        }
    }

    fun clearPatchServiceInfo() {
        _patchService.postValue(null)
    }

    fun uploadExampleImage(uri: Uri) {
        load(photoLoadData) {
            // The image request is built from the uri inside the load block, before the work
            // example is uploaded; the result is reduced to Unit to fit photoLoadData.
            stylistsUseCase.addWorkExample(imageUseCase.getImageRequest(uri))
            Unit
        }
    }

    fun removeWorkExample(id: Int) {
        load(_removeWorkExample) {
            stylistsUseCase.deleteStylistWorkExample(id)
        }
    }

    fun clearRemoveWorkExample() {
        _removeWorkExample.postValue(null)
    }

    private val _stylistWorkExamples = MutableLiveData<DataModel<List<WorkExample>?>?>()
    val stylistWorkExamples: LiveData<DataModel<List<WorkExample>?>?> = _stylistWorkExamples
    /**
     * Always passes the fixed values 1 and 15 with the stylist id, so repeated calls fetch the
     * same slice of work examples.
     */
    fun getStylistWorkExamples(stylistId: Int) {
        load(_stylistWorkExamples) {
            stylistsUseCase.getStylistWorkExamples(stylistId, 1, 15)
        }
    }
}
