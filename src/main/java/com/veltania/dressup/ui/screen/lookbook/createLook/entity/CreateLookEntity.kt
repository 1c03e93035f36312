/*
 * Holds one wardrobe item's editable placement in a look: position, size ratio, rotation angle,
 * layer and selection flag.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook.entity

import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

class CreateLookEntity(val originItem : WardrobeDetailedItem) {
    var positionX : Float? = null
    var positionY: Float? = null
    var scaleRatio: Float = 0f
    var angle: Float = 0f
    var layer : Int = 0
    var isSelected : Boolean = false
}
