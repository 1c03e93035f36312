/*
 * Row kinds whose ordinals serve as the adapter's RecyclerView view types.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites

enum class FavouritesEntityType {
    IDEAS_ALL, IDEAS, STORIES_ALL, STORIES
}
