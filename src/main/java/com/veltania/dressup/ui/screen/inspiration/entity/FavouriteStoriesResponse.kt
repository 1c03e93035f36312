/*
 * Holds the favourite stories list sent under the top-level data key.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

data class FavouriteStoriesResponse(
    val data: List<FavouriteStoryModel>
)
