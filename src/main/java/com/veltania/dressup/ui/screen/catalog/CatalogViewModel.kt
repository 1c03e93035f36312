/*
 * Drives a catalog screen that first shows categories, then the items of a chosen category or of a
 * text search. Categories load once at construction with an "all" entry placed first. Clicking a
 * category switches screenState to the item list, sets the toolbar title and loads that category's
 * items. Item results go through load into _wardrobeListItems, and the screen observes them via a
 * mediator. Selection clicks change the loaded entities in place and then re-post the same list so
 * observers redraw.
 */
package com.veltania.dressup.ui.screen.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.R
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.enum_.StuffStatusEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.toStuffCatalog

class CatalogViewModel(
    private val wardrobeUseCase: WardrobeUseCase, private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * Null means no category filter. It is set to null when the "all" entry, id ALL_ITEMS, is
     * clicked.
     */
    private var selectedCategory: Int? = null

    private val _categoriesList = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val categoriesList: LiveData<DataModel<List<StuffCategoryItem>>> = _categoriesList

    /*================================================================
     * Вещи
     ==============================================================*/

    private val _wardrobeListItems = MutableLiveData<DataModel<List<StuffEntity>>>()

    private val _filteredWardrobeListItems = MutableLiveData<List<StuffEntity>>()

    /**
     * Merges two sources. DataModel results pass through unchanged, while plain lists from
     * _filteredWardrobeListItems are wrapped in DataModel.Success. Whichever source emitted last
     * sets the value.
     */
    private val _wardrobeItemsMediator =
        MediatorLiveData<DataModel<List<StuffEntity>>>().also { data ->
            data.addSource(_wardrobeListItems) {
                data.value = it
            }
            data.addSource(_filteredWardrobeListItems) {
                data.value = DataModel.Success(it)
            }
        }
    val wardrobeItemsMediator: MediatorLiveData<DataModel<List<StuffEntity>>> =
        _wardrobeItemsMediator

    private val _screenToolbarTitle = MutableLiveData<String>()
    val screenToolbarTitle: LiveData<String> = _screenToolbarTitle

    val screenState = MutableLiveData<StuffStatusEnum>(StuffStatusEnum.CATEGORIES)

    /**
     * Single-entry list that goes in front of the loaded categories, so the first category is
     * always the "all categories" choice with id 0.
     */
    private val allCategoryItem : MutableList<StuffCategoryItem> =
        mutableListOf(StuffCategoryItem(ALL_ITEMS, resourceProvider.getString(R.string.all_categories)))

    init {
        loadCategories()
    }

    private fun loadCategories() =
        load(_categoriesList) {
            val result = wardrobeUseCase.loadCategories()
            allCategoryItem + result
        }


    fun onCategoryClick(categoryItem: StuffCategoryItem) {
        screenState.value = StuffStatusEnum.LIST_OF_STUFF
        // Id 0 maps to null, so loadCatalog sends no categoryId.
        selectedCategory = if (categoryItem.id == ALL_ITEMS) null else categoryItem.id
        _screenToolbarTitle.value = categoryItem.name

        loadCatalog()
    }

    fun onBackOnFirstScreen() {
        _screenToolbarTitle.value = resourceProvider.getString(R.string.catalog)
    }

    /**
     * Search ignores the selected category and requests up to 250 items in one page.
     */
    fun onTextChanged(request: String) {
        load(_wardrobeListItems) {
            wardrobeUseCase.loadCatalog(
                perPage = BIG_AMOUNT_PAGE, categoryId = null, request = request
            ).items.map {
                it.toStuffCatalog()
            }
        }
    }

    fun onItemClick(itemId: Int) {
        _wardrobeListItems.value?.result?.filterIsInstance<StuffEntity.Catalog>()
            ?.also { catalogList ->
                catalogList.forEach {
                    // Clears every other selection, then toggles the clicked item, so at most one
                    // stays selected and a second click deselects it. The id must exist in the
                    // loaded list, or the `!!` throws.
                    if (it.id != itemId) it.isSelected = false
                }
                catalogList.find { it.id == itemId }!!
                    .also { it.isSelected = !it.isSelected }
            }
        // Reassigning the same list notifies observers, because the entities were changed in place
        // rather than replaced.
        _wardrobeListItems.value = _wardrobeListItems.value
    }

    private fun loadCatalog(request: String? = null) =
        load(_wardrobeListItems) {
            // Blank or empty text becomes null, so only a non-blank query is passed to the use
            // case.
            val filteredRequest = if (!request.isNullOrBlank()) request else null
            val result = mutableListOf<StuffEntity>()
            wardrobeUseCase.loadCatalog(categoryId = selectedCategory, request = filteredRequest)
                .items
                .map { it.toStuffCatalog() }
                .also(result::addAll)
            result
        }

    companion object {
        private const val ALL_ITEMS = 0
        private const val BIG_AMOUNT_PAGE = 250
    }
}
