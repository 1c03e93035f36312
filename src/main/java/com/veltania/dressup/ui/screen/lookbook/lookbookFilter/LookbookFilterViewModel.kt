/*
 * Builds and maintains the purpose and season filter checklist for the lookbook filter screen, and
 * uses its checked entries either to store filters or to fill a look before creating or editing
 * it. On creation the list is built from the purpose and season enums, all unchecked, and its
 * check marks are then synced with each value the use case's filters flow emits. Click handlers
 * publish a new list with the toggled state. saveFilters reads the checked entries back into the
 * use case, and createLook copies them into the given model and sends it to edit or create
 * depending on the id.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.lookbook.LookbookFilters
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LookbookFilterViewModel(
	private val resourceProvider: ResourceProvider,
	private val lookbookUseCase: LookbookUseCase,
) : BaseViewModel() {

	private val _filtersList = MutableLiveData<List<FilterEntity>>()
	val filtersList: LiveData<List<FilterEntity>> = _filtersList

	private val _createLookData = MutableLiveData<DataModel<LookCreateModel>>()
	val createLookData: LiveData<DataModel<LookCreateModel>> = _createLookData

	private val _editLookData = MutableLiveData<DataModel<Unit>>()
	val editLookData: LiveData<DataModel<Unit>> = _editLookData

	init {
		// Must run before the flow collector starts, because initSelectedFilters maps over the
		// current list and does nothing while it is null.
		loadFilters()

		lookbookUseCase.filtersFlow
			.onEach { filters ->
				initSelectedFilters(filters)
			}
			.launchIn(viewModelScope)
	}

	private var editItemLoaded = false

	fun loadFiltersFromEditItem(editItems: LookCreateModel){
			// Once per view model, so a recreated view keeps the choices made since.
			if (editItemLoaded) return
			editItemLoaded = true
			// Seeds the check marks from the look being edited instead of the stored filters.
			initSelectedFilters(LookbookFilters(editItems.season, editItems.purposes))
	}

	/**
	 * Order is fixed: title, purpose subtitle, one checkbox per purpose, season subtitle, one
	 * season checkbox per season, including ALL.
	 */
	private fun loadFilters() {

		val filtersList = mutableListOf<FilterEntity>()

		filtersList.add(
			FilterEntity.Title(
				resourceProvider.getString(R.string.lookbook_filter_catalog)
			)
		)

		filtersList.add(
			FilterEntity.Subtitle(
				resourceProvider.getString(R.string.lookbook_filter_purpose)
			)
		)

		filtersList.addAll(
			LookPurposes.values().map {
				FilterEntity.Checkbox(
					resourceProvider.getString(it.textRes),
					it,
					false
				)
			}
		)


		filtersList.add(
			FilterEntity.Subtitle(
				resourceProvider.getString(R.string.lookbook_filter_season)
			)
		)

		filtersList.addAll(

			SeasonEnum.values().map {
				FilterEntity.SeasonCheckbox(
					resourceProvider.getString(it.resString),
					it,
					false
				)
			}
		)

		_filtersList.value = filtersList

	}

	fun clickCheckbox(entity: FilterEntity.Checkbox) {
		// Matches by equality, so the entry whose text, purpose and checked state equal the
		// clicked one is replaced by a copy with the flag flipped.
		val filtersList = _filtersList.value?.map { filterEntity ->
			if (filterEntity == entity && filterEntity is FilterEntity.Checkbox) {
				filterEntity.copy(isChecked = !entity.isChecked)
			} else {
				filterEntity
			}
		}?.toMutableList()

		_filtersList.value = filtersList
	}

	fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
		val filtersList = _filtersList.value?.map { filterEntity ->
			if (filterEntity == entity && filterEntity is FilterEntity.SeasonCheckbox) {
				filterEntity.copy(isChecked = !entity.isChecked)
			} else {
				filterEntity
			}
		}

		// postValue delivers the list on the main thread later, unlike the synchronous value
		// assignment in clickCheckbox.
		_filtersList.postValue(filtersList?.toMutableList())
	}

	fun clickAllSeasons(isChecked: Boolean){
		val filtersList = _filtersList.value

		// Every concrete season follows the flag; the "all" entry itself stays unchecked
		filtersList?.forEach { filterEntity ->
			if (filterEntity is FilterEntity.SeasonCheckbox) {
				if (filterEntity.season != SeasonEnum.ALL) {
					// Entries are changed in place, so the posted copy below gives observers a new
					// list instance holding the same changed objects.
					filterEntity.isChecked = isChecked
				}else{
					filterEntity.isChecked = false
				}
			}
		}

		filtersList?.let {
			_filtersList.postValue(it.toMutableList())
		}
	}



	/**
	 * A null filters object unchecks every box; for example, a season list of only WINTER leaves
	 * just the WINTER season box checked, and non-checkbox entries pass through untouched.
	 */
	private fun initSelectedFilters(filters: LookbookFilters?) {
		val filtersList = _filtersList.value?.map { item ->
			when (item) {
				is FilterEntity.Checkbox ->{
					item.copy(isChecked = filters?.purposes?.contains(item.purpose) ?: false)
				}
				is FilterEntity.SeasonCheckbox -> {
					item.copy(isChecked = filters?.season?.contains(item.season) ?: false)
				}
				else ->
					{ item }
			}
		}?.toMutableList()

		_filtersList.value = filtersList
	}

	fun clearFilters() {
		lookbookUseCase.setFilters(null)

		initSelectedFilters(filters = null)
	}

	fun saveFilters() {
		val purposeCheckboxList: List<FilterEntity.Checkbox>? = _filtersList.value?.filter {
				it is FilterEntity.Checkbox && it.isChecked
			}?.mapNotNull {
				it as? FilterEntity.Checkbox
			}

		val seasonCheckboxList : List<FilterEntity.SeasonCheckbox>? = _filtersList.value?.filter {
			it is FilterEntity.SeasonCheckbox && it.isChecked
		}?.mapNotNull {
			it as? FilterEntity.SeasonCheckbox
		}

		// Yields null only when no purpose is checked and the list itself has not loaded; once
		// loaded, an empty season list still produces a filters object.
		val filters = if (!purposeCheckboxList.isNullOrEmpty() || seasonCheckboxList != null)
			LookbookFilters(season = seasonCheckboxList?.map { it.season }, purposes = purposeCheckboxList?.map { it.purpose })
		else
			null

		lookbookUseCase.setFilters(filters)
	}

	fun createLook(createLook: LookCreateModel, editLookId: Int = 0) {
		val purposes: List<LookPurposes>? = _filtersList.value?.filter {
			it is FilterEntity.Checkbox && it.isChecked
		}?.mapNotNull {
			it as? FilterEntity.Checkbox
		}?.map { it.purpose }

		val season: List<SeasonEnum>? = _filtersList.value?.filter {
			it is FilterEntity.SeasonCheckbox && it.isChecked
		}?.mapNotNull {
			it as? FilterEntity.SeasonCheckbox
		}?.map { it.season }

		// A null result, meaning the list has not loaded, leaves the model's existing values in
		// place.
		purposes?.let { createLook.purposes = it }
		season?.let { createLook.season = it }

		// An id of 0, the default, means a new look, so the result goes to createLookData; any
		// other id edits that look and reports to editLookData.
		if (editLookId != 0) {
			_editLookData.load {
				lookbookUseCase.editLook(editLookId, createLook)
			}
		} else {
			_createLookData.load {
				lookbookUseCase.createLook(createLook)
			}
		}
	}

}
