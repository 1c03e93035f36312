/*
 * One catalog entry, where season lists every season the entry belongs to.
 */
package com.veltania.dressup.ui.screen.wardrobe.entity

data class CatalogItem(
    val id: Int,
    val name: String,
    val tag: String,
    val season: List<SeasonEnum>,
    val image: String
)
