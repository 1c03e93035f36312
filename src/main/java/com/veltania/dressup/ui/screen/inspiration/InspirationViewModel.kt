/*
 * Holds the inspiration screen's state for two use cases. Each request goes through the inherited
 * load helper into its own private MutableLiveData, and the screen only sees the read-only
 * LiveData view of it. Search fetches albums in pages of 100 and appends them to one cached list.
 * loadStoriesWithQuery then filters that cached list locally by album name, with no further
 * request.
 */
package com.veltania.dressup.ui.screen.inspiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.domain.useCase.HomeUseCase
import com.veltania.dressup.domain.useCase.InspirationUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteAlbumsResponse
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoriesResponse
import com.veltania.dressup.ui.screen.inspiration.entity.IdeaSearch
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntity
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntityType
import com.veltania.dressup.ui.utils.SingleLiveEvent

class InspirationViewModel(
    private val inspirationUseCase: InspirationUseCase,
    private val homeUseCase: HomeUseCase
) : BaseViewModel() {

    /** Search Ideas */
    private var searchQuery: String = ""
    private val loadSearchItems = SingleLiveEvent<DataModel<Unit>>()
    /**
     * Holds only the albums that match the current query; the unfiltered cache is
     * _searchAlbumsItems.
     */
    private val _filteredSearchAlbumsItems = MutableLiveData<List<IdeaSearch>>()
    val filteredSearchAlbumsItems: LiveData<List<IdeaSearch>> = _filteredSearchAlbumsItems
    /**
     * Grows with every search page loaded; it is never reset here.
     */
    private val _searchAlbumsItems = MutableLiveData<List<IdeaSearch>>()
    val searchAlbumsItems: LiveData<List<IdeaSearch>> = _searchAlbumsItems
    private val _searchAlbumsLoadData = MutableLiveData<DataModel<Unit>>()
    val searchAlbumsLoadData: LiveData<DataModel<Unit>> = _searchAlbumsLoadData
    var searchPagination: Pagination? = null
        private set
    /**
     * Search asks for large pages because filtering happens on the client over whatever has been
     * loaded.
     */
    private val inspirationSearchPerPageLimit = 100

    /** Ideas */
    private val _inspirationIdeasItems = MutableLiveData<DataModel<List<InspirationResponse>>>()
    val inspirationIdeasItems: LiveData<DataModel<List<InspirationResponse>>> = _inspirationIdeasItems

    /** Favourites */
    private val _favouriteAlbumsResponse: MutableLiveData<DataModel<FavouriteAlbumsResponse>> = MutableLiveData()
    val favouriteResponse: LiveData<DataModel<FavouriteAlbumsResponse>> = _favouriteAlbumsResponse

    private val _favouritesItems = MutableLiveData<DataModel<List<FavouritesEntity>>>()
    val favouritesItems: LiveData<DataModel<List<FavouritesEntity>>> = _favouritesItems

    private val _favouriteStories = MutableLiveData<FavouriteStoriesResponse>()
    val favouriteStories: LiveData<FavouriteStoriesResponse> = _favouriteStories

    private val _loadedAlbum = MutableLiveData<DataModel<IdeaModel>>()
    val loadedAlbum: LiveData<DataModel<IdeaModel>> = _loadedAlbum

    private val _savedIdea = MutableLiveData<DataModel<Unit>>()
    val savedIdea: LiveData<DataModel<Unit>> = _savedIdea

    private val _savedStory = MutableLiveData<DataModel<Unit>>()
    val savedStory: LiveData<DataModel<Unit>> = _savedStory

    private val favouritePerPageLimit = 25
    private val standardPerPageLimit = 15

    fun loadIdeas(page: Int) {
        load(_inspirationIdeasItems) { homeUseCase.loadInspirations(page, standardPerPageLimit) }
    }

    fun loadFavourites() {
        load(_favouritesItems) {
            // Both requests run one after the other inside the same block, and each asks for page
            // 1 only, so at most 25 albums and 25 stories are shown.
            val favouriteIdeas = inspirationUseCase.loadFavouriteAlbums(currentPage = 1, favouritePerPageLimit)
            val favouriteStories = inspirationUseCase.loadFavouriteStories(currentPage = 1, favouritePerPageLimit)

            // Stories are also published on their own, before the combined list is returned.
            _favouriteStories.postValue(favouriteStories)

            // The enum ordinals act as section types, giving a fixed order of ideas header, ideas,
            // stories header, stories.
            return@load mutableListOf<FavouritesEntity>().apply {
                add(FavouritesEntity.IdeasAll(FavouritesEntityType.IDEAS_ALL.ordinal))
                add(FavouritesEntity.Ideas(FavouritesEntityType.IDEAS.ordinal, favouriteIdeas.data))
                add(FavouritesEntity.StoriesAll(FavouritesEntityType.STORIES_ALL.ordinal))
                add(FavouritesEntity.Stories(FavouritesEntityType.STORIES.ordinal, favouriteStories.data))
            }
        }
    }

    fun loadAlbum(id: Int) {
        load(_loadedAlbum) { inspirationUseCase.loadAlbumById(id) }
    }

    fun clearAlbum() {
        // Sets the value directly, so this must be called on the main thread; null leaves
        // observers with no album.
        _loadedAlbum.value = null
    }

    fun saveIdea(id: Int, save: Boolean) {
        load(_savedIdea) { inspirationUseCase.saveOrDeleteAlbumById(id, save) }
    }

    fun saveStory(storyId: Int, save: Boolean) {
        load(_savedStory) { inspirationUseCase.saveOrDeleteStoryById(storyId, save) }
    }

    fun loadIdeasItems() { load(_searchAlbumsLoadData) {
        // Always requests page 1, and the result is appended to any list already cached.
        loadAlbumsForSearch(1)
    } }

    fun loadMoreItems() {
        load(loadSearchItems) { }
    }

    private suspend fun loadAlbumsForSearch(page: Int) {
        val response = inspirationUseCase.loadInspirationsForSearch(page, inspirationSearchPerPageLimit)
        // Copies the current cache so new results are added after the existing items.
        val list =
            _searchAlbumsItems.value?.toMutableList() ?: mutableListOf()
        // Each item captures the searchQuery in effect when the page arrives, not a later one.
        list.addAll(response.data.map { push ->
            IdeaSearch(push, searchQuery)
        })

        _searchAlbumsItems.postValue(list)
    }

    fun loadStoriesWithQuery(query: String) {
        searchQuery = query
        // An empty query gives an empty result, not the full list. Matching is case-insensitive,
        // so "sum" matches "Summer". If no search page has loaded yet, the filter result is null.
        _filteredSearchAlbumsItems.postValue(
            if (query.isEmpty())
                listOf()
            else _searchAlbumsItems.value?.filter {
                it.data.name.contains(query, true)
            }
        )
    }

    /**
     * Returns false when searchPagination is null, so the search counts as not on its last page.
     */
    fun isSearchLastPage(): Boolean = searchPagination?.let {
        !it.isHaveNextPage()
    } ?: false

}
