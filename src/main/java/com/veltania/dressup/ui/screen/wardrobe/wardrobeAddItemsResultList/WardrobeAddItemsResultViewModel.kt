/*
 * Sends a list of item drafts through the wardrobe use case and exposes the upload state through
 * isItemsUploaded. Drafts with any unset required field are left out of the request.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.toWardrobeItemRequestItem

class WardrobeAddItemsResultViewModel(
    private val wardrobeUseCase: WardrobeUseCase
) : BaseViewModel() {

    val isItemsUploaded = MutableLiveData<DataModel<Int>>()

    fun oAddItemsClick(items: List<AddItemBody>) {
        uploadItems(items)
    }

    private fun uploadItems(items: List<AddItemBody>) {
        load(isItemsUploaded) {
            // mapNotNull drops incomplete drafts, so five drafts where one lacks an image id send
            // four items and report 4.
            val requestItems = items.mapNotNull { it.toWardrobeItemRequestItem() }
            wardrobeUseCase.addWardrobeItems(requestItems)
            // The reported count is the number of items actually sent.
            requestItems.size
        }
    }
}
