/*
 * Wraps a wardrobe item with a mutable flag marking it as chosen for a look.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems.entity

import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

data class CreateLookItem(
    var isSelected : Boolean = false,
    val value : WardrobeDetailedItem
)
