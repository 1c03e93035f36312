/*
 * Loads one wardrobe item of a shopping list as soon as the view model is created and publishes
 * the item through isShoppingListLoaded and its links through links. A remove action deletes that
 * same item and reports the list id through isItemRemoved. Each action passes its work block to
 * the inherited load along with the LiveData that takes the block's returned value.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem
import com.veltania.dressup.data.network.response.shoppingList.toUI
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity

class ShoppingListItemViewModel(
    val listId : Int,
    val wardrobeItemId : Int,
    private val shoppingListUseCase: ShoppingListUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    val links : MutableLiveData<List<LinkEntity>> = MutableLiveData(listOf())
    val isShoppingListLoaded = MutableLiveData<DataModel<ShoppingWardrobeItem>>()
    val isItemRemoved = MutableLiveData<DataModel<Int>>()

    init {
        loadStuffItem(listId, wardrobeItemId)
    }

    private fun loadStuffItem(listId: Int, id: Int){
        load(isShoppingListLoaded){
            // A null item makes !! throw inside the load block, so links is left unchanged in that
            // case.
            val stuffItem = shoppingListUseCase.loadShoppingListWardrobeItem(listId, id)!!
            // Links are posted before the item is returned, and a null linksList posts null rather
            // than the initial empty list.
            links.postValue(stuffItem.linksList?.toUI())
            stuffItem
        }
    }

    fun onRemoveItemClick() = removeItem(listId, wardrobeItemId)
    private fun removeItem(listId: Int, itemId: Int){
        load(isItemRemoved){
            shoppingListUseCase.removeWardrobeItem(listId, itemId)
            // The list id is the reported value, not the removed item's id.
            listId
        }
    }
}
