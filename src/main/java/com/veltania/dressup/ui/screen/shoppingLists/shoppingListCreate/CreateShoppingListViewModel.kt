/*
 * Backs a screen that creates a shopping list or edits an existing one. The view calls
 * createShoppingList: with an id, the edits are saved at once; without one, an event asks the view
 * which of the two create methods to call next. Each request runs through the base class's load
 * into its own LiveData, except that edits and creation without items share one. selectedImageUrl
 * is the shared image state: uploadImage sets it, onDeleteImageClick clears it, editing fills it
 * from the stored list, and every create or edit request sends it.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListRequest
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem
import com.veltania.dressup.ui.screen.shoppingLists.entity.toUI

class CreateShoppingListViewModel(
    private val shoppingListUseCase: ShoppingListUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Holds the list loaded for editing; its data is null when setUpToEditShoppingListState was
     * given a null id.
     */
    private val _shoppingListItem =
        MutableLiveData<DataModel<ShoppingListsItem?>>()
    val shoppingListItem: LiveData<DataModel<ShoppingListsItem?>>
        get() = _shoppingListItem
    /**
     * Receives both a list created without items and a list read back after an edit, so an
     * observer gets both results from one source.
     */
    private val _shoppingListItemData =
        MutableLiveData<DataModel<ShoppingListsItem>>()
    val shoppingListItemData: LiveData<DataModel<ShoppingListsItem>>
        get() = _shoppingListItemData
    private val _shoppingListWithItems =
        MutableLiveData<DataModel<ShoppingListsItem>>()
    val shoppingListWithItems: LiveData<DataModel<ShoppingListsItem>>
        get() = _shoppingListWithItems
    /**
     * Drives the cover preview; onDeleteImageClick sets it to an empty string, not back to its
     * initial null.
     */
    private val _shoppingImageItem =
        MutableLiveData<String?>(null)
    val shoppingImageItem: LiveData<String?>
        get() = _shoppingImageItem

    /**
     * Image URL sent with create and edit requests; being a plain field, loadShoppingList can read
     * and fill it directly inside its load block.
     */
    var selectedImageUrl: String? = null

    private val _toolbarTitle = MutableLiveData<String>(
        resourceProvider.getString(R.string.shopping_list_creation)
    )
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _primaryButtonText = MutableLiveData<String>(
        resourceProvider.getString(R.string.create)
    )

    val primaryButtonText: LiveData<String> = _primaryButtonText

    /**
     * Switches the title and button text to edit mode before loading, so a null id still leaves
     * the screen in edit mode, only without loaded data.
     */
    fun setUpToEditShoppingListState(id: Int?){
        _toolbarTitle.value = resourceProvider.getString(R.string.shopping_list_edit)
        _primaryButtonText.value = resourceProvider.getString(R.string.save)
        loadShoppingList(id)
    }

    /**
     * Stays true after it is raised until clearShowAddItemToListEvent resets it, so an observer
     * that subscribes again sees it once more unless the view clears it.
     */
    private val _showAddItemToListEvent = MutableLiveData<Boolean>(false)
    val showAddItemToListEvent: LiveData<Boolean> = _showAddItemToListEvent

    fun onDeleteImageClick() {
        _shoppingImageItem.value = ""
        selectedImageUrl = null
    }

    /**
     * No request is sent when shoppingListId is null; the call only raises the event, and the view
     * must then call createShoppingListWithItems or createShoppingListWithoutItems.
     */
    fun createShoppingList(shoppingListName: String, shoppingListBudget: String?, shoppingListId: Int?){
        if (shoppingListId != null) {
            editShoppingList(shoppingListName, shoppingListBudget, shoppingListId)
        } else {
            // postValue sets the value later on the main thread, unlike the direct value
            // assignments elsewhere in this class.
            _showAddItemToListEvent.postValue(true)
        }
    }
    fun clearShowAddItemToListEvent() {
        _showAddItemToListEvent.value = false
    }

    private fun loadShoppingList(
        id: Int?,
    ) {
        load(_shoppingListItem) {
            if (id == null) return@load null
            shoppingListUseCase.getShoppingList(id).also {
                // An image the user already picked takes precedence over the stored one
                selectedImageUrl = selectedImageUrl ?: it.image?.url
            }.toUI()
        }
    }

    fun createShoppingListWithItems(
        shoppingListName: String, shoppingListBudget: String?
    ) {
        // The budget text is parsed with toIntOrNull, so "250" is sent as 250, while "" or "12a"
        // is sent as a null budget.
        load(_shoppingListWithItems) {
            shoppingListUseCase.createShoppingList(
                    CreateShoppingListRequest(
                        name = shoppingListName,
                        imageUrl = selectedImageUrl,
                        budget = shoppingListBudget?.toIntOrNull()
                    )
                ).toUI()
            }
    }

    fun createShoppingListWithoutItems(
        shoppingListName: String, shoppingListBudget: String?
    ) {
        // Same request as createShoppingListWithItems; only the LiveData that gets the result
        // differs.
        load(_shoppingListItemData) {
            shoppingListUseCase.createShoppingList(
                    CreateShoppingListRequest(
                        name = shoppingListName,
                        imageUrl = selectedImageUrl,
                        budget = shoppingListBudget?.toIntOrNull()
                    )
                ).toUI()
            }
    }

    /**
     * Updates the preview and the value sent with the next request to the same URL.
     */
    fun uploadImage(cover: ShoppingListCover) {
        _shoppingImageItem.value = cover.url
        selectedImageUrl = cover.url
    }

    private fun editShoppingList(
        shoppingListName: String, shoppingListBudget: String?, shoppingListId: Int
    ) {

        load(_shoppingListItemData) {
            shoppingListUseCase.changeShoppingList(
                    shoppingListId,
                    UpdateShoppingListRequest(
                        imageUrl = selectedImageUrl ?: "null",
                        name = shoppingListName,
                        budget = shoppingListBudget?.toIntOrNull(),
                    )
                )
            // The list is read back after the change, so the lists cache gets the edited values.
            shoppingListUseCase.getShoppingList(shoppingListId).toUI()
        }
    }

}
