package com.veltania.dressup.ui.screen.home

/**
 * Actions the home feed rows send straight to the screen's view model.
 */
interface HomeController {
    fun stylistToFavourites(stylistId: Int, isAdd: Boolean)
}
