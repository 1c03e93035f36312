/*
 * Wraps the authenticated API service with one suspend method per shopping-list operation. Every
 * method except the cover loader first reads a user id from the settings' shared preferences and
 * passes it as the first argument of the matching service call. Results mostly come back just as
 * the service returns them. Removing a list turns the response into a Boolean. Changing or
 * removing a wardrobe item throws when the response reports failure. The class keeps no state of
 * its own beyond the injected service and storage.
 */
package com.veltania.dressup.domain.useCase.shoppingList

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.AddLinkRequest
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListWardrobeItemRequest
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCoversResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListsItemDomain
import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.Constants

class ShoppingListUseCaseImpl(
    private val apiService: ApiAuthService,
    private val settingsStorage: SettingsStorage
) : ShoppingListUseCase {

    override suspend fun loadShoppingListCovers(
        currentPage: Int,
    ): ShoppingListCoversResponse {
        // Covers are requested by page alone, with no user id.
        return apiService.loadShoppingListCovers(currentPage)
    }

    override suspend fun loadShoppingLists(
        currentPage: Int,
        perPage: Int?
    ): ShoppingListResponse {
        // getInt falls back to 0 when no id has been stored, so the request is still sent,
        // carrying 0 as the user id.
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        // perPage stays nullable and is passed through unchanged, so the service call decides what
        // null means.
        return apiService.loadShoppingLists(x_user_id, currentPage, perPage)
    }

    override suspend fun removeShoppingList(id: Int): Boolean {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        val response = apiService.removeShoppingList(x_user_id, id)

        // A failed response gives false instead of an exception, but anything the service call
        // itself throws still reaches the caller.
        if (response.isSuccessful){
            return true
        } else {
            return false
        }
    }

    override suspend fun createShoppingList(requestBody: CreateShoppingListRequest): ShoppingListsItemDomain {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.createShoppingList(x_user_id, requestBody)
    }

    override suspend fun addItemToShoppingList(
        listId: Int,
        body: AddItemToShoppingListRequest
    ): ShoppingWardrobeItem {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.addItemToShoppingList(x_user_id, listId, body)
    }

    override suspend fun addLinkToWardrobeItem(
        listId: Int,
        itemId: Int,
        linkId: Int
    ) {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        // Only the link id is wrapped in the request body; the call's result is discarded and the
        // method returns Unit.
        apiService.addLinkToShoppingListWardrobeItem(
            x_user_id,
            listId,
            itemId,
            AddLinkRequest(
                link_id = linkId
            )
        )
    }


    override suspend fun getShoppingList(listId: Int): ShoppingListsItemDomain {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.loadShoppingList(x_user_id, listId)
    }

    override suspend fun changeShoppingList(
        listId: Int,
        requestBody: UpdateShoppingListRequest
    ) {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        // Whatever the service returns is ignored, so this method reports failure only if the call
        // itself throws.
        apiService.changeShoppingList(x_user_id, listId, requestBody)
    }

    override suspend fun loadShoppingListWardrobeItem(
        listId: Int,
        itemId: Int
    ): ShoppingWardrobeItem {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        return apiService.loadShoppingListWardrobeItem(x_user_id, listId, itemId)
    }

    override suspend fun changeWardrobeItem(
        listId: Int,
        itemId: Int,
        requestBody: UpdateShoppingListWardrobeItemRequest
    ) {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        val response =
            apiService.changeShoppingListWardrobeItem(x_user_id, listId, itemId, requestBody)

        // The DataModel is built only to carry an error. On failure, ThrowableFactory makes a
        // throwable from the response message and status code, which is thrown just below. Callers
        // therefore see a rejected update as an exception rather than as a return value.
        val result = when {
            response.isSuccessful -> DataModel.Success(Unit)
            else -> DataModel.Error(
                error = ThrowableFactory.getThrowable(response.message(), response.code())
            )
        }
        if (result.throwable != null) {
            throw result.throwable!!
        }
    }

    override suspend fun removeWardrobeItem(
        listId: Int,
        itemId: Int
    ) {
        val x_user_id = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        val response =
            apiService.removeShoppingListWardrobeItem(x_user_id, listId, itemId)

        // This follows the same pattern as changeWardrobeItem. A successful response returns
        // normally, and any other response is thrown as the factory-built throwable.
        val result = when {
            response.isSuccessful -> DataModel.Success(Unit)
            else -> DataModel.Error(
                error = ThrowableFactory.getThrowable(response.message(), response.code())
            )
        }
        if (result.throwable != null) {
            throw result.throwable!!
        }

    }

}
