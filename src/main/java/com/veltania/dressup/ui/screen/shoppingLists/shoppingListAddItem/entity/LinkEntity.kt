/*
 * Two kinds of list entry: a link or a button.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity

sealed class LinkEntity(open val id: Int) {
    data class Link(
        override val id: Int,
        val title: String?,
        val url: String,
        val imageUrl: String?,
    ) : LinkEntity(id)

    /**
     * Id defaults to the text's hash code, so equal texts share an id.
     */
    data class Button(val text: String, override val id: Int = text.hashCode()) : LinkEntity(id)
}
