/*
 * Names two entry kinds, LINK and BUTTON, as plain enum constants.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity

enum class LinkEntityType {
    LINK, BUTTON
}
