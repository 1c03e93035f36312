/*
 * MyStuffViewModel drives a wardrobe screen that first shows categories and then a paged list of
 * catalog entries for the chosen category. Data comes from WardrobeUseCase and is published as
 * DataModel values through LiveData via load. The mutable fields pagination, selectedCategory,
 * onRemoveClick and removedItem are shared between calls. onCategoryClick sets the filter that
 * later paging uses, and onRemoveClick sets a flag that the next list load consumes.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.enum_.StuffStatusEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntityType
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.toStuffCatalog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyStuffViewModel(
        private val wardrobeUseCase: WardrobeUseCase,
        resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Meta from the latest wardrobe response. Null means paging restarts at page 1, and isLastPage
     * and updateStuffList read it.
     */
    private var pagination: Pagination? = null
    /**
     * Category filter passed to every wardrobe request. Null means no filter.
     */
    private var selectedCategory: String? = null
    /**
     * Set by a removal and cleared by the next loadWardrobeWithParams, which prunes removedItem
     * from the current list.
     */
    private var onRemoveClick: Boolean = false
    private var removedItem: StuffEntity.Catalog? = null

    private val mCategories = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val categories: LiveData<DataModel<List<StuffCategoryItem>>> = mCategories

    val screenState = MutableLiveData(StuffStatusEnum.CATEGORIES)

    private val mWardrobeList = MutableLiveData<DataModel<List<StuffEntity>>>()
    val wardrobeList: LiveData<DataModel<List<StuffEntity>>> = mWardrobeList

    private val mToolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = mToolbarTitle

    private val _hasItems = MutableLiveData<DataModel<Boolean>>()
    val hasItems: LiveData<DataModel<Boolean>> = _hasItems

    private val _removeData = MutableLiveData<DataModel<Unit>>()

    /**
     * A synthetic entry with id 0 is placed before the loaded categories, and onCategoryClick maps
     * id 0 to no filter.
     */
    private val allCategoryItem = mutableListOf(
            StuffCategoryItem(
                    0,
                    resourceProvider.getString(R.string.all_categories)
            )
    )

    init {
        loadCategories()
    }

    private fun loadCategories() {
        mCategories.load {
            allCategoryItem + wardrobeUseCase.loadCategories()
        }
    }

    /**
     * Requests the first page with no season and no category, and reports only whether it returned
     * any items.
     */
    fun checkItems() {
        _hasItems.load {
            wardrobeUseCase.loadWardrobe(null, null)
                    .data
                    .map { wardrobeItem -> wardrobeItem.toStuffCatalog() }
                    .toMutableList()
                    .isNotEmpty()
        }
    }

    fun clearWardrobeList() {
        mWardrobeList.value = null
    }

    fun onCategoryClick(categoryItem: StuffCategoryItem) {
        screenState.value = StuffStatusEnum.LIST_OF_STUFF
        mToolbarTitle.value = categoryItem.name
        // For example, id 0 gives null (all categories) and id 7 gives "7".
        selectedCategory = if (categoryItem.id == 0) null else categoryItem.id.toString()
        loadWardrobeWithParams()
    }

    fun backPress() {
        pagination = null
        // Reloads the list from scratch instead of appending to the current one
        mWardrobeList.load {
            val response = wardrobeUseCase.loadWardrobe(
                    null,
                    selectedCategory,
                    pagination?.nextPage ?: 1
            )

            // Stored so that updateStuffList continues from the page after this one.
            pagination = response.meta.pagination

            response
                    .data
                    .map { wardrobeItem -> wardrobeItem.toStuffCatalog() }
                    .toMutableList<StuffEntity>()
                    .apply {
                        // The add-button entry is removed and then appended, so it always ends up
                        // last in the list.
                        removeAll(listOf(StuffEntity.ButtonAddStuffEntry(StuffEntityType.ADD_STUFF_BUTTON.ordinal)))
                        add(StuffEntity.ButtonAddStuffEntry(StuffEntityType.ADD_STUFF_BUTTON.ordinal))
                    }
        }
    }

    private fun loadWardrobeWithParams(
            season: SeasonEnum? = null,
            currentPage: Int = 1
    ) {

        mWardrobeList.load {

            // Snapshot of the list already shown, so the requested page is appended to it rather
            // than replacing it.
            val list = mWardrobeList.value?.result?.toMutableList()

            val response = wardrobeUseCase.loadWardrobe(
                    season,
                    selectedCategory,
                    currentPage

            )

            pagination = response.meta.pagination

            val newList = response
                    .data
                    .map { wardrobeItem -> wardrobeItem.toStuffCatalog() }
                    .toMutableList()

            if (onRemoveClick) {
                // After a removal, drops the removed entry from the current list, so the removed
                // item disappears. This matches the entry by id, and the flag is cleared so only
                // the next load prunes.
                list?.removeAll { it is StuffEntity.Catalog && it.id == removedItem?.id }
                onRemoveClick = false
            }

            // Current entries come first, so distinctBy keeps the existing copy of any duplicate
            // id. For example, ids [1, 2] plus new ids [2, 3] give [1, 2, 3].
            val finalList: List<StuffEntity> = (list ?: listOf()) + newList

            finalList
                    .distinctBy { it.id }
                    .toMutableList()
                    .apply {
                        removeAll(listOf(StuffEntity.ButtonAddStuffEntry(StuffEntityType.ADD_STUFF_BUTTON.ordinal)))
                        add(StuffEntity.ButtonAddStuffEntry(StuffEntityType.ADD_STUFF_BUTTON.ordinal))
                    }
        }
    }

    /**
     * The delete runs on Dispatchers.Default, then page 1 is reloaded and merged into the current
     * list, with the removed entry pruned by id.
     */
    fun onRemoveClick(item: StuffEntity.Catalog) {
        onRemoveClick = true
        removedItem = item

        _removeData.load {
            withContext(Dispatchers.Default) {
                wardrobeUseCase.removeStuffItem(item.id)
            }
            loadWardrobeWithParams()
        }


    }

    /**
     * False both when nothing has loaded yet (pagination null) and when another page exists.
     */
    fun isLastPage(): Boolean =
            pagination?.isHaveNextPage == false


    fun updateStuffList() {

        _removeData.load {
            // For example, nextPage 3 requests page 3, and a null pagination requests page 1.
            // loadWardrobeWithParams then starts its own load on the list.
            val page = pagination?.nextPage ?: 1
            loadWardrobeWithParams(currentPage = page)
        }
    }

    /**
     * Unlike clearWardrobeList, which sets the value to null, this publishes an empty list through
     * load.
     */
    fun clearStuffList() {
        mWardrobeList.load {
            emptyList()
        }
    }

}
