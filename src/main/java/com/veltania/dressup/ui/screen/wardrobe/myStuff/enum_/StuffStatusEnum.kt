/*
 * Names two states of the stuff screen: a categories view or a list of stuff.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.enum_

enum class StuffStatusEnum {
    CATEGORIES,
    LIST_OF_STUFF,
}
