/*
 * Holds one row to add, with an id, name, category, list of seasons and an optional image typed as
 * AddItemBody.Image.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.adapter

import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody

data class AddStuffItem(
    val id: Int,
    val name: String,
    val category: StuffCategoryItem,
    val season: List<SeasonEnum>,
    val image: AddItemBody.Image?
)
