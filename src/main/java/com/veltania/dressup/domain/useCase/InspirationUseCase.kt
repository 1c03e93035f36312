/*
 * Thin domain layer over the authenticated API for inspiration content: searching ideas, paging
 * favourite albums and stories, loading a single album, and adding or removing favourites. Every
 * method passes its arguments to an ApiAuthService call and returns that call's result unchanged.
 * Paging uses the caller's currentPage and perPage values as given.
 */
package com.veltania.dressup.domain.useCase

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.response.InspirationIdeasSearchResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteAlbumsResponse
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoriesResponse

class InspirationUseCase(private val apiService: ApiAuthService, private val settingsStorage: SettingsStorage) {
    suspend fun loadInspirationsForSearch(
        currentPage: Int,
        perPage: Int,
        filters: String? = null
    ): InspirationIdeasSearchResponse {
        val params: MutableMap<String, String> = mutableMapOf()

        filters?.let {
            params["filter[request]"] = filters
        }

        // The filters value goes to the service as received, including null when no filter is set.
        return apiService.loadInspirationsForSearch(currentPage, perPage, filters)
    }

    suspend fun loadFavouriteAlbums(currentPage: Int, perPage: Int): FavouriteAlbumsResponse {
        return apiService.loadFavouriteAlbums(currentPage, perPage)
    }

    suspend fun loadFavouriteStories(currentPage: Int, perPage: Int): FavouriteStoriesResponse {
        return apiService.loadFavouriteStories(currentPage, perPage)
    }

    suspend fun loadAlbumById(albumId: Int): IdeaModel {
        return apiService.loadAlbumById(albumId)
    }

    /**
     * The flag picks one of two endpoints: true saves the album to favourites, false deletes it,
     * and nothing is returned.
     */
    suspend fun saveOrDeleteAlbumById(albumId: Int, save: Boolean) {
        if (save) {
            apiService.saveAlbumById(albumId)
        } else {
            apiService.deleteAlbumById(albumId)
        }
    }

    /**
     * This works the same way as the album variant, but for stories: true saves and false deletes.
     */
    suspend fun saveOrDeleteStoryById(storiesId: Int, save: Boolean) {
        if (save) {
            apiService.saveStoryById(storiesId)
        } else {
            apiService.deleteStoryById(storiesId)
        }
    }
}
