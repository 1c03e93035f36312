/*
 * Holds the favourite ideas list sent under the top-level data key.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

data class FavouriteAlbumsResponse(
    val data: List<FavouriteIdeaModel>
)
