/*
 * Keeps the editable state of a look being composed from wardrobe items, plus a list of season
 * filter checkboxes. Placed items come from a saved look (loadLook) or from the wardrobe use
 * case's chosen items (addItems). The list's order is the drawing order. Adding or replacing an
 * item marks it selected, and the delete, duplicate, replace and move actions act on the first
 * selected entry. Most edits change the held list in place and then reassign it through
 * notifyDataSet so observers hear of it. getCreateLookData turns the final list into a request
 * model.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.looks.LookCreateModel.Companion.toCreateLook
import com.veltania.dressup.data.network.response.looks.LookDetailResponse.Companion.toCreateLookEntity
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.lookbook.createLook.entity.CreateLookEntity
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem
import com.veltania.dressup.ui.utils.extensions.addNewItem
import com.veltania.dressup.ui.utils.extensions.swapItems
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
class CreateLookViewModel(
    private val resourceProvider: ResourceProvider,
    private val lookBookUseCase: LookbookUseCase,
    private val wardrobeUseCase: WardrobeUseCase,
) : BaseViewModel() {

    /**
     * Index 0 is the back-most item. The move methods rewrite each entry's layer to match its
     * index after reordering.
     */
    private val _currentItems = MutableLiveData<MutableList<CreateLookEntity>>(mutableListOf())
    val currentItems: LiveData<MutableList<CreateLookEntity>> = _currentItems
    private val _hasSelected = MutableLiveData<Boolean>()
    val hasSelected: LiveData<Boolean> = _hasSelected
    /**
     * Works as a toggle: each updateShouldClearViewState call flips it, so observers get a new
     * value every time. If it ever holds null, not() keeps it null.
     */
    private val _shouldClearViews = MutableLiveData<Boolean?>(false)
    val shouldClearViews: LiveData<Boolean?> = _shouldClearViews
    private val _editLookData = MutableLiveData<DataModel<Unit>>()
    val shouldNavigateUp = MutableLiveData<Boolean?>(false)
    /**
     * Cleared by the nested load in loadLook, so that nested block runs only for the first look
     * loaded by this instance.
     */
    private var isNotLoaded = true
    private val _filtersList = MutableLiveData<List<FilterEntity>?>()
    val filtersList: LiveData<List<FilterEntity>?> = _filtersList
    /**
     * Set to true by deleteItem and every move method, and never reset here.
     */
    var isMoveOrDelete = false

    private fun loadFilters() {
        val filtersList: MutableList<FilterEntity> = mutableListOf()
        // Makes one unchecked checkbox per SeasonEnum value, in enum order, labelled with that
        // season's string resource.
        val seasonsList = SeasonEnum.values().map { season ->
            FilterEntity.SeasonCheckbox(
                resourceProvider.getString(season.resString),
                season,
                false
            )
        }
        filtersList.addAll(seasonsList)
        _filtersList.value = filtersList
    }

    fun initSelectedSeasons() {
        loadFilters()
        // On each filtersFlow emission, the list is rebuilt with every season checkbox replaced by
        // its copy() and other entries kept. When the collecting job completes, the current list
        // is posted once more.
        wardrobeUseCase.filtersFlow.onEach {
            _filtersList.value = _filtersList.value?.map {
                when (it) {
                    is FilterEntity.SeasonCheckbox -> it.copy()
                    else -> it
                }
            }
        }.launchIn(viewModelScope).invokeOnCompletion {
            _filtersList.postValue(_filtersList.value)
        }
    }

    fun loadLook(lookId: Int) {
        load(_editLookData) {
            // The fetched look is converted to entities and posted as a new mutable list, which
            // replaces any items placed before.
            val model = lookBookUseCase.loadLook(lookId).toCreateLookEntity().toMutableList()
            _currentItems.postValue(model)
            if (isNotLoaded) {
                load(_editLookData) {
                    isNotLoaded = false
                }
            }
        }
    }

    fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
        val newList = _filtersList.value?.map {
            // Only the entry equal to the clicked one changes, to a copy with the opposite of the
            // clicked entity's isChecked value.
            if (it == entity && it is FilterEntity.SeasonCheckbox) {
                it.copy(isChecked = !entity.isChecked)
            } else {
                it
            }
        }
        _filtersList.postValue(newList)
    }

    fun clickAllSeasonsCheckbox(isChecked: Boolean) {
        // Casts the whole list to season checkboxes, which matches what loadFilters builds. It
        // then edits the entries in place and posts the same list. For example, isChecked = true
        // leaves the first entry unchecked and all others checked.
        val list = _filtersList.value!! as List<FilterEntity.SeasonCheckbox>
        list.onEach {
            it.isChecked = isChecked
        }
        list.first().isChecked = false
        _filtersList.postValue(list)
    }

    fun getSelectedSeasons(list: List<FilterEntity.SeasonCheckbox>): String {
        // If any entry's season name is ALL, the fixed four-season array is returned whatever else
        // is in the list. Otherwise the names are quoted in list order, so WINTER and SUMMER give
        // ["WINTER","SUMMER"], and an empty list gives [""].
        val getAll = list.firstOrNull { it.season.name == "ALL" }

        // Selecting "ALL" expands to every concrete season
        return if (getAll != null) {
            "[\"WINTER\",\"SPRING\",\"SUMMER\",\"AUTUMN\"]"
        } else {
            "[\"" + list.joinToString(separator = "\",\"") { it.season.name } + "\"]"
        }
    }

    fun onSelectedChanged() {
        // False when no item is selected or the list is null.
        _hasSelected.value = _currentItems.value?.firstOrNull { it.isSelected } != null
    }

    fun updateShouldClearViewState() {
        _shouldClearViews.value = _shouldClearViews.value?.not()
    }

    fun deleteItem() {
        isMoveOrDelete = true
        val item = _currentItems.value?.firstOrNull { it.isSelected }
        if (item != null) {
            // Removes from the held list in place. Layers of the remaining items are left as they
            // were.
            _currentItems.value!!.remove(item)
            notifyDataSet()
        }
    }

    fun addItems() {
        // Items are added in iteration order, each becoming the new selection. The collection is
        // cleared afterwards so a later call does not add them again.
        wardrobeUseCase.chosenItems.forEach {
            addItem(it.value)
        }
        wardrobeUseCase.chosenItems.clear()
    }

    private fun addItem(item: WardrobeDetailedItem) {
        // Deselects everything first, so the new item is the only selected one.
        _currentItems.value?.onEach { it.isSelected = false }
        _currentItems.addNewItem(
            CreateLookEntity(
                item.copy(
                    item.id,
                    item.name,
                    item.season,
                    item.image?.copy(),
                    item.category.copy(),
                    item.lookWithClothesItem,
                    item.image?.copy(),
                ),
            ).also {
                // The layer is the list size before adding, so with three items the new one gets
                // layer 3 and sits on top.
                it.layer = _currentItems.value?.size ?: 1
                it.isSelected = true
            },
        )
    }

    fun duplicateItem() {
        val item = _currentItems.value?.firstOrNull { it.isSelected }
        if (item != null) {
            // The copy is built from the selected entry's originItem and goes on top as the new
            // selection.
            addItem(item.originItem)
        }
    }

    fun replaceItem(item: CreateLookItem) {
        val current = _currentItems.value?.firstOrNull { it.isSelected } ?: return
        val index = _currentItems.value?.indexOf(current) ?: return
        item.value.apply {
            // Keeps a copy of the incoming image as the replacement's originImage before it is
            // wrapped.
            this.originImage = item.value.image?.copy()
        }
        _currentItems.value?.remove(current)

        // The replacement takes the old entry's index, position, scale and angle. For example,
        // replacing the item at index 2 of 4 keeps it third from the back.
        _currentItems.value?.add(
            index,
            CreateLookEntity(item.value).apply {
                positionY = current.positionY
                positionX = current.positionX
                layer = index
                isSelected = true
                scaleRatio = current.scaleRatio
                angle = current.angle
            }
        )

        notifyDataSet()
    }

    fun moveToForeground() {
        isMoveOrDelete = true
        val item = _currentItems.value?.firstOrNull { it.isSelected } ?: return
        val items = _currentItems.value!!
        items.remove(item)
        // Adding at items.size appends the item, which brings it to the top. For example, [A,B,C]
        // with A selected becomes [B,C,A] with layers 0, 1 and 2.
        items.add(items.size, item)

        items.onEachIndexed { index, setItem -> setItem.layer = index }

        notifyDataSet()
    }

    fun moveToBackground() {
        isMoveOrDelete = true
        val item = _currentItems.value?.firstOrNull { it.isSelected } ?: return
        val items = _currentItems.value!!
        items.remove(item)
        items.add(0, item)

        items.onEachIndexed { index, setItem -> setItem.layer = index }
        notifyDataSet()
    }

    fun moveToBack() {
        isMoveOrDelete = true
        val currentLists = _currentItems.value ?: return
        val item = currentLists.firstOrNull { it.isSelected } ?: return
        val index = currentLists.indexOf(item)
        val size = currentLists.size

        // The back-most item or a lone item cannot move further back. Otherwise the item swaps
        // places with the one directly behind it, and only those two layers are rewritten.
        if (index == 0 || size <= 1) return

        _currentItems.value = _currentItems.value!!.swapItems(index - 1, index)

        _currentItems.value?.let {
            it[index].layer = index
            it[index - 1].layer = index - 1
        }
    }

    fun moveToForward() {
        isMoveOrDelete = true

        val currentLists = _currentItems.value ?: return
        val item = currentLists.firstOrNull { it.isSelected } ?: return
        val index = currentLists.indexOf(item)
        val size = currentLists.size

        // The top item or a lone item cannot move further forward, so nothing changes.
        if (index == size - 1 || size <= 1) return

        _currentItems.value = _currentItems.value!!.swapItems(index + 1, index)

        _currentItems.value?.let {
            it[index].layer = index
            it[index + 1].layer = index + 1
        }
    }

    /**
     * A null list counts as empty.
     */
    fun isLookNotEmpty() =
        _currentItems.value?.isNotEmpty() ?: false

    /**
     * Returns null when no list is held. isEditableItem is passed through to toCreateLook
     * unchanged.
     */
    fun getCreateLookData(isEditableItem: Boolean): LookCreateModel? =
        _currentItems.value?.let { result ->
            result.toCreateLook(isEditableItem)
        }

    private fun notifyDataSet() {
        // Reassigning the same list object makes LiveData dispatch to observers after the in-place
        // edits. Because it uses setValue, callers must be on the main thread.
        _currentItems.value = currentItems.value
    }
}
