/*
 * Holds an integer id together with its text as a value-compared data class.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity

data class ChooseItem(val id: Int, val text: String)
