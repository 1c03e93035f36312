/*
 * Holds the shopping lists shown on screen as a map from id to item and loads them page by page
 * through the use case. onCreateState must run before loadNextPage, because it seeds the page
 * counter that loadNextPage dereferences. Each loaded page and each successful removal updates the
 * same map. addItem and clearShoppingListItems change the map directly from the caller's side.
 */
package com.veltania.dressup.ui.screen.shoppingLists

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem
import com.veltania.dressup.ui.screen.shoppingLists.entity.toUI

class ShoppingListsViewModel(
    private val shoppingListUseCase: ShoppingListUseCase
) : BaseViewModel() {

    private val _shoppingListItems: MutableLiveData<Map<Int, ShoppingListsItem>> = MutableLiveData()
    val shoppingListItems: MutableLiveData<Map<Int, ShoppingListsItem>>
        get() = _shoppingListItems

    private val isPageLoaded = MutableLiveData<DataModel<Unit>>()

    private val isShoppingListRemoved = MutableLiveData<DataModel<Unit>>()

    /**
     * Overwritten by each loaded response, so after a load it follows the server's pagination
     * rather than the local counter.
     */
    var currentPage: Int? = null
    var lastPage: Int? = null


    fun onCreateState() {
        currentPage = 0
        loadNextPage()
    }

    fun loadNextPage() {
        // Elvis binds tighter than >=, so the limit is lastPage, or 2 before any response arrives.
        // Example: after page 1 reports 3 total pages, calls load pages 2 and 3, then 3 >= 3
        // stops.
        if (currentPage!! >= lastPage ?: 2) return
        currentPage = currentPage!! + 1
        loadPage(currentPage!!)
    }

    private fun loadPage(page: Int = 1) {
        load(isPageLoaded) {
            val response = shoppingListUseCase.loadShoppingLists(page, null)
            currentPage = response.meta.pagination.currentPage
            lastPage = response.meta.pagination.totalPages
            // Page 1 starts a fresh map; later pages are appended to the items already shown,
            // keyed by id, so an id that repeats keeps its latest entry.
            val shown = if (page == 1) emptyMap() else _shoppingListItems.value.orEmpty()
            _shoppingListItems.postValue(
                shown + response.data.toUI().associateBy { item -> item.id }
            )
        }
    }

    fun onRemoveListClick(id: Int) = removeShoppingList(id)

    private fun removeShoppingList(id: Int) {
        load(isShoppingListRemoved) {
            // The local entry is dropped only when the use case returns true; otherwise the map is
            // left as it is.
            if (shoppingListUseCase.removeShoppingList(id)) {
                removeLocalItem(id)
            }
        }
    }

    fun clearShoppingListItems() {
        _shoppingListItems.value = null
    }

    private fun removeLocalItem(id: Int) {
        // postValue is used because this runs inside the load block. A null map stays null.
        _shoppingListItems.postValue(_shoppingListItems.value?.minus(id))
    }

    fun addItem(item: ShoppingListsItem) {
        // Sets the value synchronously, so it must run on the main thread. If no page has loaded
        // yet, the map is null and the item is not added.
        _shoppingListItems.value = _shoppingListItems.value?.plus(item.id to item)
    }
}
