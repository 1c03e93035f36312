/*
 * Pairs a catalog item with the search query it came from and a mutable selection flag.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.entity

import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem

data class WardrobeSearch(
    val wardrobeLook: CatalogStuffItem,
    var query: String,
    var isSelected: Boolean = false
)
