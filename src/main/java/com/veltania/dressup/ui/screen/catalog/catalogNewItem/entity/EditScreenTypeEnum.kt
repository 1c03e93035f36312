/*
 * Lists two edit screen modes: adding an item from the catalog, or editing one.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity

enum class EditScreenTypeEnum {
    ADD_ITEM_FROM_CATALOG, EDIT_ITEM
}
