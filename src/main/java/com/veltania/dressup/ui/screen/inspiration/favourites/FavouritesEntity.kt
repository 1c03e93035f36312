/*
 * Row models for the favourites list, where each row's id is the string form of its text resource,
 * which the adapter's diff uses to match rows. Only constructor properties take part in data-class
 * equality.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites

import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteIdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel

sealed class FavouritesEntity(
    open val id: String,
) {
    data class StoriesAll(
        val textRes: Int = R.string.favourites_stories_all,
    ) : FavouritesEntity(id = textRes.toString())

    data class IdeasAll(
        val textRes: Int = R.string.favourites_ideas_all,
    ) : FavouritesEntity(id = textRes.toString())

    data class Ideas(
        val textRes: Int = R.string.favourites_ideas,
        val ideas: List<FavouriteIdeaModel>?
    ) : FavouritesEntity(id = textRes.toString())

    data class Stories(
        val textRes: Int = R.string.favourites_stories,
        val pages: List<FavouriteStoryModel>?,
    ) : FavouritesEntity(id = textRes.toString())
}
