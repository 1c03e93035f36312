/*
 * Builds the category list for the look-creation flow: an "all categories" entry with id 0 comes
 * first, followed by the categories from the wardrobe use case. The result is published through
 * lookCategories as a DataModel. Loading starts as soon as the view model is constructed.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookCategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.R
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

class CreateLookCategoriesViewModel(resourceProvider: ResourceProvider,
                                   private val wardrobeUseCase: WardrobeUseCase) : BaseViewModel() {

    private val _lookCategories = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val lookCategories: LiveData<DataModel<List<StuffCategoryItem>>> = _lookCategories

    /**
     * Id 0 marks the synthetic "all categories" entry. Its label comes from string resources, so
     * it follows the device locale.
     */
    private val allCategoryItem = mutableListOf(StuffCategoryItem(0, resourceProvider.getString(R.string.all_categories)))

    /**
     * Initializers and init blocks run in declaration order, so this comes after allCategoryItem,
     * which the loading block reads.
     */
    init {
        loadCategories()
    }

    private fun loadCategories() {
        // The + operator builds a new list, so allCategoryItem itself is never changed. For
        // example, if the use case returns 3 categories, the screen gets 4 items with "all
        // categories" first. The block is passed to the base class load helper together with the
        // LiveData it fills.
        load(_lookCategories) { allCategoryItem + wardrobeUseCase.loadCategories() }
    }
}
