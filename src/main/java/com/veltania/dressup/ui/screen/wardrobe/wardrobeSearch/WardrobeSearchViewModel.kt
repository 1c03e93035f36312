/*
 * Holds the wardrobe looks for a search screen, filters them by a case-insensitive name match on
 * the current query, and tracks one selected look. The filtered list keeps the same WardrobeSearch
 * objects as the full list, so flags set on one are seen in the other. Each item also stores the
 * query, which the adapter reads when drawing the name.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.entity.WardrobeSearch

class WardrobeSearchViewModel(
    private val wardrobeUseCase: WardrobeUseCase
) : BaseViewModel() {

    val wardrobeLoadData = MutableLiveData<DataModel<Unit>>()
    /**
     * Kept so that a load which finishes after the user has typed still filters with the latest
     * query.
     */
    private var query = ""

    val itemChanged = MutableLiveData<Int?>(null)

    private val fullWardrobeItems = MutableLiveData<List<WardrobeSearch>>()
    val filteredWardrobeItems = MutableLiveData<List<WardrobeSearch>>()

    val hasSelectedItem = MutableLiveData(false)

    /**
     * Stays -1 until an item is clicked, then holds that look's id.
     */
    var selectedItemId = -1

    init {
        loadWardrobeItems()
    }

    fun loadWardrobeItems() {
        load(wardrobeLoadData) {
            loadWardrobe()
        }
    }

    fun loadWardrobeWithQuery(query: String) {
        this.query = query
        fullWardrobeItems.value?.forEach { it.query = query }
        val list = fullWardrobeItems.value?.filter {
            it.wardrobeLook.name.contains(query, true)
        }
        hasSelectedItem.value = list?.any { it.isSelected } ?: false
        filteredWardrobeItems.postValue(list)
    }

    private suspend fun loadWardrobe() {
        val response = wardrobeUseCase.loadWardrobe()
        val list = fullWardrobeItems.value?.toMutableList() ?: mutableListOf()
        // Adds the response after the items already held, so a second load keeps the earlier items
        // and appends to them.
        list += response.data.map { WardrobeSearch(it, query) }
        fullWardrobeItems.postValue(list)
        filteredWardrobeItems.postValue(list.filter { it.wardrobeLook.name.contains(query, true) })
    }

    fun onSearchItemClick(item: WardrobeSearch) {
        // If the clicked item is already selected, the loop returns and nothing changes. Any other
        // selected row is cleared and its index is published so the view can redraw it.
        filteredWardrobeItems.value!!.forEachIndexed { i, searchItem ->
            if (searchItem.isSelected) {
                if (i != filteredWardrobeItems.value!!.indexOf(item)) {
                    searchItem.isSelected = false
                    itemChanged.value = i
                } else {
                    return
                }
            }
        }

        // Also clears selections hidden by the current filter, so at most one item stays selected.
        fullWardrobeItems.value!!.forEach {
            if (it.isSelected) {
                it.isSelected = false
            }
        }

        item.isSelected = true
        itemChanged.value = filteredWardrobeItems.value!!.indexOf(item)
        hasSelectedItem.value = true
        selectedItemId = item.wardrobeLook.id
    }
}
