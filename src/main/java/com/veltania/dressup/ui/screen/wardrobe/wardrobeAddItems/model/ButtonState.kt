/*
 * Groups a button's title, enabled flag and back-button visibility.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model

data class ButtonState(
    val titleText: String,
    val isBackButtonVisible: Boolean,
    val isEnabled: Boolean
)
