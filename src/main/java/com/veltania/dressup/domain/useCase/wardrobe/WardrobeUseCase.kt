/*
 * Wraps the wardrobe and catalog network calls so that callers pass only item data, while the user
 * id is read from shared preferences. Season filters given to setFilters are kept in two forms:
 * raw strings for building query parameters and a state flow for observers. setFilters must
 * therefore run before loadWardrobe for the filters to reach the request. Most user-scoped calls
 * fall back to user id 0 when none is stored. Results come back as raw responses, success booleans
 * or mapped UI items.
 */
package com.veltania.dressup.domain.useCase.wardrobe

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.AddWardrobeItemRequest
import com.veltania.dressup.data.network.request.AddWardrobeItemRequestItem
import com.veltania.dressup.data.network.request.UpdateWardrobeItemRequest
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.data.network.response.catalog.CatalogItemsResponse
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.data.network.response.wardrobe.PhotoCutsRemainingItem
import com.veltania.dressup.data.network.response.wardrobe.WardrobeItemsForCategoryResponse
import com.veltania.dressup.data.network.response.wardrobe.WardrobeResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.toUI
import com.veltania.dressup.ui.utils.Constants
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response

class WardrobeUseCase(
    private val apiService: ApiAuthService,
    private val settingsStorage: SettingsStorage,
) {
    /**
     * Null means no season filter is active; each call to setFilters with a non-empty list emits a
     * fresh WardrobeFilters.
     */
    val filtersFlow = MutableStateFlow<WardrobeFilters?>(null)

    private val filtersList = mutableListOf<String>()
    val chosenItems = mutableListOf<CreateLookItem>()

    suspend fun loadCategories(): List<StuffCategoryItem> {
        return apiService.getWardrobeCategories()
    }

    fun setFilters(filters: List<String>) {
        filtersList.clear()
        filtersList.addAll(filters)
        // Each string must match a SeasonEnum constant name exactly, or valueOf throws; by that
        // point filtersList has already been replaced.
        filtersFlow.value = if (filters.isEmpty()) null else WardrobeFilters(filters.map { SeasonEnum.valueOf(it) })
    }

    suspend fun loadWardrobe(
        season: SeasonEnum? = null,
        clothesItemTag: String? = null,
        currentPage: Int = 1
    ): WardrobeResponse {
        val params: MutableMap<String, String> = mutableMapOf()
        // Filters are indexed in order, so ["Winter", "Summer"] becomes filter[season][0]=winter
        // and filter[season][1]=summer.
        filtersList.forEachIndexed { index, item ->
            params["filter[season][$index]"] = item.lowercase()
        }
        // The tag goes both into the params map as filter[category_id] and into the separate
        // clothesItemTag argument of getWardrobe.
        clothesItemTag?.let {
            params["filter[category_id]"] = clothesItemTag
        }
        // If no user id has been saved, 0 is sent.
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.getWardrobe(params, userId, season, clothesItemTag, currentPage)
    }

    suspend fun loadWardrobeItemsForCategory(
        currentPage: Int,
        page: Int = 1
    ): WardrobeItemsForCategoryResponse {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.loadWardrobeItemsForCategory(userId, currentPage, page)
    }

    suspend fun loadWardrobeItem(
        itemId: Int
    ): WardrobeDetailedItem {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.loadWardrobeItem(userId, itemId).toUI()
    }

    suspend fun addWardrobeItems(
        wardrobeItems: List<AddWardrobeItemRequestItem>
    ): Response<Unit> {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.addWardrobeItems(userId, AddWardrobeItemRequest(wardrobeItems))
    }


    suspend fun updateWardrobeItem(
        itemId: Int,
        body: UpdateWardrobeItemRequest
    ): PhotoCutsRemainingItem? {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        // The response body is ignored and only the header is used: "3" yields
        // PhotoCutsRemainingItem(3), while a missing or non-numeric header yields null.
        return apiService.updateWardrobeItem(userId, itemId, body)
            .headers()[REMAINING_PHOTO_CUTS_HEADER_TAG]
            ?.toIntOrNull()?.let { PhotoCutsRemainingItem(it) }
    }

    suspend fun removeStuffItem(
        itemId: Int
    ): Boolean {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        // The result reflects only whether the HTTP status is successful; the body is not read.
        return apiService.removeStuffItem(userId, itemId).isSuccessful
    }

    /**
     * A null currentPage is passed through unchanged, and perPage defaults to 250.
     */
    suspend fun loadCatalog(
        currentPage: Int? = 1,
        perPage: Int = 250,
        categoryId: Int?,
        request: String?
    ): CatalogItemsResponse {
        return apiService.loadCatalog(currentPage, perPage, categoryId, request)
    }

    suspend fun loadCatalogItem(id: Int): CatalogStuffItem {
        return apiService.loadCatalogItem(id)
    }

    /**
     * With the default body both fields are null, so only the item id identifies what is added.
     */
    suspend fun addItemToCatalog(id: Int, body: CatalogBody = CatalogBody(null, null)): Boolean {
        val userId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.addItemToCatalog(userId, id, body).isSuccessful
    }

    companion object {
        /**
         * Response header that carries the remaining photo-cut count read by updateWardrobeItem.
         */
        private const val REMAINING_PHOTO_CUTS_HEADER_TAG = "X-Remaining-Number"
    }
}
