/*
 * Exposes one wardrobe item, chosen by the constructor id, as LiveData and lets the screen remove
 * it. Loading starts as soon as the view model is built. The load and the removal each pass a
 * use-case call and their own DataModel LiveData to the base class's load helper.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

class WardrobeDetailedItemViewModel(
    private val itemId: Int,
    private val wardrobeUserCase: WardrobeUseCase,
) : BaseViewModel() {
    private val mStuffItem: MutableLiveData<DataModel<WardrobeDetailedItem>> =
        MutableLiveData()
    val stuffItem: LiveData<DataModel<WardrobeDetailedItem>> = mStuffItem

    private val isItemDeleted: MutableLiveData<DataModel<Unit>> =
        MutableLiveData()

    /**
     * This block runs after the LiveData fields above, which Kotlin initializes in declaration
     * order; placed earlier, mStuffItem would still be null here.
     */
    init {
        loadItem(itemId)
    }

    fun isItemDeleted(): MutableLiveData<DataModel<Unit>> {
        return isItemDeleted
    }

    private fun loadItem(id: Int) {
        load(mStuffItem) {
            wardrobeUserCase.loadWardrobeItem(itemId = id)
        }
    }

    fun onRemoveItemClick() {
        load(isItemDeleted) {
            wardrobeUserCase.removeStuffItem(itemId)
        }
    }
}
