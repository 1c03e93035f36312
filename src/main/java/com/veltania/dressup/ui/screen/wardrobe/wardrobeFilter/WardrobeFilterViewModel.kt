/*
 * Keeps the filter list as LiveData: a title followed by one checkbox per SeasonEnum value,
 * checked to match what the use case's filtersFlow emits. The tap handlers post a changed copy of
 * that list. saveFilters turns the checked boxes into season names for the use case, and
 * clearFilters empties the store and rebuilds an unchecked list.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.R
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeFilters
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WardrobeFilterViewModel(
    private val resourceProvider: ResourceProvider,
    private val wardrobeUseCase: WardrobeUseCase
) : BaseViewModel() {

    private val _filtersList = MutableLiveData<List<FilterEntity>>()
    val filtersList: LiveData<List<FilterEntity>> = _filtersList

    /**
     * loadFilters runs first so the list is set before any flow emission; each emission checks the
     * boxes of the stored seasons.
     */
    init {
        loadFilters()
        wardrobeUseCase.filtersFlow.onEach {
            initSelectedSeasons(it)
        }.launchIn(viewModelScope)
    }

    fun clearFilters() {
        // The rebuilt list has every box unchecked, whether or not the store later emits the empty
        // filters.
        wardrobeUseCase.setFilters(listOf())
        loadFilters()
    }

    fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
        val newFiltersList = _filtersList.value?.map {
            // Entries are matched by equality, so the tapped entity must still equal its list
            // entry; for example, a checked box comes back unchecked.
            if (it == entity && it is FilterEntity.SeasonCheckbox) {
                it.copy(isChecked = !entity.isChecked)
            } else {
                it
            }
        }
        // postValue delivers later, so reading value right after this call still returns the old
        // list.
        _filtersList.postValue(newFiltersList)
    }

    fun clickAllSeasons(checked: Boolean) {
        val newFiltersList = _filtersList.value
        newFiltersList?.forEach {
            if (it is FilterEntity.SeasonCheckbox) {
                if (it.season != SeasonEnum.ALL) {
                    // Entries change in place. For example, checked=true checks every season box,
                    // while ALL is always left unchecked.
                    it.isChecked = checked
                } else {
                    it.isChecked = false
                }
            }
        }
        _filtersList.postValue(newFiltersList?.toMutableList())
    }

    fun saveFilters() {
        val filteredSeasons = _filtersList.value?.filter {
            it is FilterEntity.SeasonCheckbox && it.isChecked
        }
        // Checked boxes are stored as enum names in list order; a null list stores an empty list.
        wardrobeUseCase.setFilters(filteredSeasons?.map { (it as FilterEntity.SeasonCheckbox).season.name }
            ?: listOf())
    }

    private fun initSelectedSeasons(filters: WardrobeFilters?) {
        _filtersList.value = _filtersList.value?.map {
            if (it is FilterEntity.SeasonCheckbox) {
                // A null filters value, or a season missing from it, leaves the box unchecked.
                it.copy(isChecked = filters?.season?.contains(it.season) == true)
            } else {
                it
            }
        }
    }

    private fun loadFilters() {
        val seasonsFilters = mutableListOf<FilterEntity>()
        seasonsFilters.add(
            FilterEntity.Title(resourceProvider.getString(R.string.filter_by_season))
        )

        // Adds one unchecked box per enum value in declaration order, ALL included, each with its
        // label read from resources.
        seasonsFilters.addAll(SeasonEnum.values().map { season ->
            FilterEntity.SeasonCheckbox(
                resourceProvider.getString(season.resString),
                season,
                false
            )
        })

        _filtersList.value = seasonsFilters
    }
}
