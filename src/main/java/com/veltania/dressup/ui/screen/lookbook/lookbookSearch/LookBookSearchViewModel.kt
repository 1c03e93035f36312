/*
 * Holds a paged list of looks for a search screen and shows either the loaded list or a
 * query-filtered view of it through one mediator. Loading starts on construction, and each later
 * page is appended to the items already held. The pagination from the last response decides the
 * next page and the last-page check. Filtering runs locally over the loaded items and tags each
 * match with the current query.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookSearch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.entity.LookSearch

class LookBookSearchViewModel(
    private val lookBookUseCase: LookbookUseCase,
) : BaseViewModel() {
    private val _looksLoadData = MutableLiveData<DataModel<List<LookSearch>>>()
    private val _filteredLooksItems = MutableLiveData<DataModel<List<LookSearch>>>()

    /**
     * Whichever source changed last wins, so a new page load replaces a filtered view and the
     * other way round.
     */
    private val _looksItemsMediator = MediatorLiveData<DataModel<List<LookSearch>>>().apply {
        addSource(_looksLoadData) { value = it }
        addSource(_filteredLooksItems) { value = it }
    }
    val looksItemsMediator: MediatorLiveData<DataModel<List<LookSearch>>> = _looksItemsMediator

    private var lookQuery: String? = null
        set(value) {
            // Blank input such as "  " becomes null, so filtering returns the whole loaded list.
            field = if (value.isNullOrBlank()) null else value
        }

    private var pagination: Pagination? = null

    init {
        loadLooksForPage()
    }

    fun filterLooks(
        query: String? = null
    ) {
        lookQuery = query
        val filteredItems = filterThroughLooksNames()

        // The result is null only before any load has produced items, and then the shown list
        // stays unchanged.
        if (filteredItems != null) {
            _filteredLooksItems.value = DataModel.Success(filteredItems)
        }
    }

    /**
     * With no pagination yet, this falls back to page 1.
     */
    fun loadMoreLooks() = loadLooksForPage(pagination?.nextPage ?: 1)

    fun isLastPage(): Boolean {
        pagination?.let {
            return !it.isHaveNextPage
        }
        // Before any page response there is no pagination, so the list is not treated as finished.
        return false
    }


    private fun filterThroughLooksNames(): List<LookSearch>? {
        return if (lookQuery == null) {
            _looksLoadData.value?.result
        } else {
            _looksLoadData.value?.result?.filter {
                // The match ignores case and looks for a substring, so "coat" matches an item
                // named "Rain Coat". Looks whose names or name list are null are dropped.
                it.look.wardrobeItemsNames?.any { name ->
                    (name?.contains(lookQuery ?: "", true) ?: false)
                } ?: false
            }?.map { LookSearch(it.look, lookQuery) }
        }
    }

    private fun loadLooksForPage(currentPage: Int = 1) {
        load(_looksLoadData) {
            // This is read before the request so the new page is appended after the items already
            // held.
            val looks = _looksLoadData.value?.result
            val remoteLooks = lookBookUseCase.loadLooks(currentPage, lookQuery)
            pagination = remoteLooks.meta.pagination
            val lookSearchList = remoteLooks.looks.map { look -> LookSearch(look, lookQuery) }

            (looks ?: listOf()) + lookSearchList
        }
    }
}
