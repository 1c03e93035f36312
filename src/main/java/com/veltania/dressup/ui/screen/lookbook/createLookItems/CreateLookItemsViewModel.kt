/*
 * Loads the wardrobe items a look can be built from, marks those already in the use case's
 * chosenItems as selected, and switches the list between linear and grid layout. Assigning
 * categoryId starts the load: load() runs the block, and the block posts the mapped list to
 * lookWardrobe. itemClicked then edits chosenItems and the items' isSelected flags in place and
 * re-emits the same list. The selection is kept in the use case rather than in this view model, so
 * it outlives a reload of the list.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.toCreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

class CreateLookItemsViewModel(private val wardrobeUseCase: WardrobeUseCase) :
    BaseViewModel() {

    private val _wardrobeDataLoader = MutableLiveData<DataModel<Unit>>()
    val wardrobeDataLoader: LiveData<DataModel<Unit>> = _wardrobeDataLoader

    private val _lookWardrobe = MutableLiveData<List<CreateLookItem>>()
    val lookWardrobe: LiveData<List<CreateLookItem>> = _lookWardrobe

    private val _layout =
        MutableLiveData(StuffAdapter.Companion.AdapterTypeEnum.LINEAR)
    val layout: LiveData<StuffAdapter.Companion.AdapterTypeEnum> = _layout

    // A category id of 0 means "no category filter". The items load once the screen has set it.
    var categoryId: Int? = null
        set(value) {
            field = if (value == 0) null else value
            // Every assignment reloads, even one that repeats the current value.
            loadItems()
        }

    var isReplace: Boolean = false

    private fun loadItems() {
        load(_wardrobeDataLoader) {
            // The first argument is always null, and the category goes as a string or as null when
            // there is no filter; only the response's data list is kept.
            val wardrobe = wardrobeUseCase
                .loadWardrobe(
                    null,
                    categoryId?.toString()
                ).data
                .map(CatalogStuffItem::toCreateLookItem)
                .toMutableList()
            // Matching is by value equality, and chosen items missing from the loaded list are
            // skipped; the flags are set before posting, so observers get the list already marked.
            wardrobeUseCase.chosenItems.forEach { chosenItem ->
                val createLookItem = wardrobe.find { it.value == chosenItem.value }
                createLookItem?.isSelected = true
            }
            // postValue can be called from any thread, unlike setting value.
            _lookWardrobe.postValue(wardrobe)
        }
    }

    fun itemClicked(item: CreateLookItem) {
        if (isReplace) {
            wardrobeUseCase.chosenItems.clear()
            wardrobeUseCase.chosenItems.add(item)
            // This needs a loaded list, or the !! throws. Items are matched here by id: with A, B
            // and C where B is selected, clicking C leaves only C selected.
            lookWardrobe.value!!.forEach { lookItem ->
                lookItem.isSelected = lookItem.value.id == item.value.id
            }
        } else {
            // contains and remove use CreateLookItem equality, and the flag is flipped afterwards,
            // so clicking an item twice brings it back to its first state.
            if (wardrobeUseCase.chosenItems.contains(item)) {
                wardrobeUseCase.chosenItems.remove(item)
            } else {
                wardrobeUseCase.chosenItems.add(item)
            }
            item.isSelected = !item.isSelected
        }
        // The items were changed in place, so the same list is set again only to notify observers.
        _lookWardrobe.value = _lookWardrobe.value
    }

    /**
     * Returns null before the first load; otherwise it returns the value of each item whose flag
     * is set.
     */
    fun getSelectedItems(): List<WardrobeDetailedItem>? = lookWardrobe.value?.mapNotNull { item ->
        if (item.isSelected) item.value else null
    }

    fun onChangeLayoutClick() {
        // Any value other than LINEAR, including GRID, switches back to LINEAR.
        _layout.value = if (_layout.value == StuffAdapter.Companion.AdapterTypeEnum.LINEAR) {
            StuffAdapter.Companion.AdapterTypeEnum.GRID
        } else {
            StuffAdapter.Companion.AdapterTypeEnum.LINEAR
        }
    }
}
