/*
 * Loads shopping list covers page by page into coversList and keeps the cover the user picked in
 * selectedImage. Page 1 is requested when the view model is created. loadNextPage asks for the
 * next page using the pagination saved from the last response, and later pages are appended to the
 * covers already shown.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class ChooseCoverViewModel(
    private val shoppingListUseCase: ShoppingListUseCase,
) : BaseViewModel() {

    /**
     * Null until the first response arrives, so loadNextPage does nothing before then.
     */
    private var pagination: Pagination? = null
    val selectedImage = MutableLiveData<ShoppingListCover?>(null)

    private val _coversList = MutableLiveData<DataModel<List<ShoppingListCover>>>()
    val coversList: LiveData<DataModel<List<ShoppingListCover>>> = _coversList

    init {
        getCoversList(1)
    }

    private fun getCoversList(page: Int) {
        load(_coversList) {
            val coversResponse = shoppingListUseCase.loadShoppingListCovers(page)
            pagination = coversResponse.meta.pagination
            // Each page is appended to the covers already loaded.
            val shown = if (page == 1) emptyList() else _coversList.value?.result.orEmpty()
            shown + coversResponse.covers
        }
    }

    fun setItem(cover: ShoppingListCover?) {
        selectedImage.value = cover
    }

    fun loadNextPage() {
        if (pagination?.isHaveNextPage == true) {
            // A missing currentPage counts as 0, so the request falls back to page 1, and that
            // response replaces the list instead of extending it.
            getCoversList((pagination?.currentPage ?: 0) + 1)
        }
    }
}
