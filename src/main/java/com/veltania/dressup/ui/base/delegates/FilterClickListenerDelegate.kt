/*
 * Click callbacks per interactive FilterEntity kind; empty defaults let an implementer override
 * only the ones it handles.
 */
package com.veltania.dressup.ui.base.delegates

import com.veltania.dressup.ui.base.entity.FilterEntity

interface FilterClickListenerDelegate {

    fun changeRange(entity: FilterEntity.RangeSlider) {}

    fun clickCheckbox(entity: FilterEntity.Checkbox) {}

    fun clickRadio(entity: FilterEntity.Radio) {}

    fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {}
}
