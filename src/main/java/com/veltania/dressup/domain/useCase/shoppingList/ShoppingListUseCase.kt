/*
 * Declares the suspend operations for shopping lists: paged loading of lists and covers, creating,
 * reading, changing and removing a list, and adding, reading, changing, removing and linking the
 * wardrobe items inside one. Each call must run from a coroutine, and item operations take both
 * the list id and the item id.
 */
package com.veltania.dressup.domain.useCase.shoppingList

import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListWardrobeItemRequest
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCoversResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListsItemDomain
import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem

interface ShoppingListUseCase {
    /**
     * perPage may be null, but currentPage must always be passed.
     */
    suspend fun loadShoppingLists(currentPage: Int, perPage: Int?): ShoppingListResponse
    suspend fun loadShoppingListCovers(currentPage: Int): ShoppingListCoversResponse
    suspend fun createShoppingList(requestBody: CreateShoppingListRequest): ShoppingListsItemDomain
    suspend fun changeShoppingList(listId: Int, requestBody: UpdateShoppingListRequest)
    suspend fun getShoppingList(listId: Int): ShoppingListsItemDomain
    suspend fun removeShoppingList(id: Int): Boolean
    suspend fun addItemToShoppingList(listId: Int, body: AddItemToShoppingListRequest): ShoppingWardrobeItem
    /**
     * Unlike getShoppingList, this result is nullable, so callers must handle a missing item.
     */
    suspend fun loadShoppingListWardrobeItem(listId: Int, itemId: Int):ShoppingWardrobeItem?
    suspend fun removeWardrobeItem(listId: Int, itemId: Int)
    suspend fun changeWardrobeItem(listId: Int, itemId: Int, requestBody: UpdateShoppingListWardrobeItemRequest)
    suspend fun addLinkToWardrobeItem(listId: Int, itemId: Int, linkId: Int)
}
