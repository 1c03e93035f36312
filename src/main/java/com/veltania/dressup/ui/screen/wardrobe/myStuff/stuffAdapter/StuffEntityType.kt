/*
 * The ordinals of these values are the adapter's view types; adding one also shifts the grid
 * catalog view type.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

enum class StuffEntityType {
    CATALOG,
    ADD_STUFF_BUTTON,
}
