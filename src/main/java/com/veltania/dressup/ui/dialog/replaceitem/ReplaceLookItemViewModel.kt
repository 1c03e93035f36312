/*
 * Loads the items of one wardrobe or catalog category for the replace-item dialog and publishes
 * them, with the category's name, as LiveData. Each setter starts a load through _itemsLoader,
 * maps the fetched CatalogStuffItem list to CreateLookItem and posts it to items.
 */
package com.veltania.dressup.ui.dialog.replaceitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.toCreateLookItem

class ReplaceLookItemViewModel(private val wardrobeUseCase: WardrobeUseCase) :
    BaseViewModel() {

    private val _categoryName = MutableLiveData<String>()
    val categoryName: LiveData<String> = _categoryName

    private val _itemsLoader = MutableLiveData<DataModel<Unit>>()

    private val _items = MutableLiveData<List<CreateLookItem>>()
    val items: LiveData<List<CreateLookItem>> = _items

    fun setCategory(category: StuffCategoryItem) {
        // The name is set at once from the given category, before any loading starts.
        _categoryName.value = category.name
        _itemsLoader.load {
            val response = wardrobeUseCase.loadWardrobe(null, category.id.toString())
            // postValue may be called from any thread, so the result can be published from
            // wherever load runs this block.
            _items.postValue(response.data.map(CatalogStuffItem::toCreateLookItem))
        }
    }

    fun setStraightCategory(category: Int) {
        _itemsLoader.load {
            val response = wardrobeUseCase.loadWardrobe(null, category.toString())
            _items.postValue(response.data.map(CatalogStuffItem::toCreateLookItem))
            // Only an id is passed in, so the name is read from the first returned item; first()
            // needs a non-empty result, and items are already posted by then.
            _categoryName.postValue(response.data.first().category.name)
        }
    }

    fun setCatalogCategory(category: Int) {
        _itemsLoader.load {
            // Reads loadCatalog instead of loadWardrobe, passing the id as an Int, and takes the
            // list from items rather than data.
            val response = wardrobeUseCase.loadCatalog(categoryId = category, request = null)
            _items.postValue(response.items.map(CatalogStuffItem::toCreateLookItem))
            _categoryName.postValue(response.items.first().category.name)
        }
    }
}
