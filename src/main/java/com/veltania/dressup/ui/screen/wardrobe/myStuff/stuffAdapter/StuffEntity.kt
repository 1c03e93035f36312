/*
 * Models the stuff list's rows as a sealed pair: a catalog item with its display fields and a
 * selection flag, or an add-stuff button entry, both keyed by id.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

sealed class StuffEntity(open val id: Int) {

    data class Catalog(
        override val id: Int,
        val name: String,
        val category: StuffCategoryItem?,
        val season: List<SeasonEnum>,
        val image: String?,
        var isSelected: Boolean = false,
    ) : StuffEntity(id)

    data class ButtonAddStuffEntry(
        override val id: Int,
    ) : StuffEntity(id)

}
