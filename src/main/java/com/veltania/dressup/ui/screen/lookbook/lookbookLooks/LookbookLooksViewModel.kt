/*
 * Keeps a paged list of looks and reloads it from page one whenever the use case's filter flow
 * emits a changed value. loadLooks clears pagination and replaces the list, while loadMoreLooks
 * asks for the page after the last one loaded and appends it. Both run through the base load
 * helper, which reports to looksLoadData. pagination is set after each page arrives and is read by
 * isLastPage and by later loadMoreLooks calls.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.data.network.response.looks.Look
import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.domain.useCase.lookbook.LookbookFilters
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.SingleLiveEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LookbookLooksViewModel(
    private val lookbookUseCase: LookbookUseCase,
) : BaseViewModel() {

    val looksLoadData = SingleLiveEvent<DataModel<Unit>>()
    val looks = MutableLiveData<List<Look>?>()

    var pagination: Pagination? = null
        private set

    private var currentFilter: LookbookFilters? = null
    private var isCurrentFilterInit: Boolean = false

    init {
        lookbookUseCase.filtersFlow.onEach { filters ->
            if (currentFilter != filters || !isCurrentFilterInit) {
                loadLooks()
                currentFilter = filters
                isCurrentFilterInit = true
            }
        }.launchIn(viewModelScope)
    }

    fun loadLooks() {
        pagination = null
        load(looksLoadData) {
            loadLooksForPage(1, true)
        }
    }

    fun loadMoreLooks() {
        load(looksLoadData) {
            // With no pagination yet, or right after loadLooks cleared it, this asks for page 1.
            val page = pagination?.nextPage ?: 1
            loadLooksForPage(page, false)
        }
    }

    private suspend fun loadLooksForPage(page: Int, isUpdate: Boolean) {
        val lookbookRs = lookbookUseCase.loadLooks(page)
        pagination = lookbookRs.meta.pagination
        // A reload starts from an empty list; a later page copies the current value so a new list
        // instance is posted.
        val looksList = if (isUpdate) mutableListOf() else looks.value?.toMutableList() ?: mutableListOf()
        looksList.addAll(lookbookRs.looks)
        looks.postValue(looksList)
    }

    fun clearLooks() {
        looks.postValue(null)
    }

    fun isLastPage(): Boolean {
        // Null pagination means nothing has loaded yet, so this reports not-last-page.
        return pagination != null && pagination?.isHaveNextPage == false
    }
}
