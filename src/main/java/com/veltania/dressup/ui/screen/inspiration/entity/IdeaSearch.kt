/*
 * Pairs one search result item with a query string that can be changed.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

data class IdeaSearch(
    val data: IdeaSearchItem,
    var query: String
)
