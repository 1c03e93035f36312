/*
 * Loads one shopping list on creation and publishes it with its wardrobe items, raising a one-shot
 * event when the items overspend. Deleting the list, or one of its items, also goes through load,
 * and each writes its status into its own LiveData. Removing an item reloads the list afterwards,
 * so shoppingList and stuffItems refresh.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList

import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListWardrobeItems
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListsItemDomain
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.SingleLiveEvent

class ShoppingListViewModel(
    val listId: Int,
    private val shoppingListUseCase: ShoppingListUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    private val _shoppingList = MutableLiveData<DataModel<ShoppingListsItemDomain>>()
    val shoppingList = _shoppingList

    private val _stuffItems = MutableLiveData<List<ShoppingListWardrobeItems>>()
    val stuffItems = _stuffItems

    private val _isShoppingListDeleted = MutableLiveData<DataModel<Boolean>>()
    val isShoppingListDeleted = _isShoppingListDeleted

    private val _overBudgetMessageEvent = SingleLiveEvent<String>()
    val overBudgetMessageEvent = _overBudgetMessageEvent

    private val _isWardrobeItemDeleted = MutableLiveData<DataModel<Unit>>()

    init {
        loadShoppingList(listId)
    }

    private fun loadShoppingList(id: Int) = load(_shoppingList) {
        val list = shoppingListUseCase.getShoppingList(id)

        // Missing amounts count as zero: items spending 30 and null against budgets 20 and null
        // give 30 > 20, so the message is posted.
        val itemsSpendSum = list.shoppingListWardrobeItems.sumBy { it.spent ?: 0 }
        val itemsPlannedSum = list.shoppingListWardrobeItems.sumBy { it.budget ?: 0 }

        _stuffItems.postValue(list.shoppingListWardrobeItems)
        if (itemsSpendSum > itemsPlannedSum) {
            _overBudgetMessageEvent.postValue(resourceProvider.getString(R.string.over_budget_message))
        }
        // The list is returned as the block's value for load(_shoppingList).
        list
    }

    fun onDeleteShoppingListClick() {
        removeShoppingList(listId)
    }

    private fun removeShoppingList(id: Int) = load(_isShoppingListDeleted) {
        shoppingListUseCase.removeShoppingList(id)
    }

    /**
     * The listId parameter shadows the property, so the reload below uses the caller's id.
     */
    fun onRemoveItemClick(listId: Int, id: Int) {
        load(_isWardrobeItemDeleted) {
            shoppingListUseCase.removeWardrobeItem(listId, id)
            // This runs after the removal returns and starts a separate load into _shoppingList.
            loadShoppingList(listId)
        }
    }
}
