/*
 * Models filter-list rows: titles, subtitles, checkboxes, radios and a range slider, each using
 * its title as id. allSeasonsChecked ignores the ALL box and is true for a null or empty list.
 */
package com.veltania.dressup.ui.base.entity

import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

/**
 * Two rows with the same title share an id.
 */
sealed class FilterEntity(open val id: String) {
    data class Title(val title: String) : FilterEntity(title)
    data class Subtitle(val subtitle: String) : FilterEntity(subtitle)
    data class Checkbox(val title: String, val purpose: LookPurposes, val isChecked: Boolean) :
        FilterEntity(title)
    /**
     * Only this row has a mutable isChecked, so it can be toggled in place.
     */
    data class SeasonCheckbox(val title: String, val season: SeasonEnum, var isChecked: Boolean) :
        FilterEntity(title)
    data class Radio(val title: String, val season: SeasonEnum, val isChecked: Boolean) :
        FilterEntity(title)
    data class RangeSlider(val title: String, val min: Int, val max: Int) :
        FilterEntity(title)
}

/**
 * True when every season box other than ALL is checked; ALL itself never stays checked.
 */
fun List<FilterEntity>?.allSeasonsChecked(): Boolean = orEmpty()
    .filterIsInstance<FilterEntity.SeasonCheckbox>()
    .filter { it.season != SeasonEnum.ALL }
    .all { it.isChecked }
