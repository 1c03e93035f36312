/*
 * Names each FilterEntity row kind, one constant per subclass.
 */
package com.veltania.dressup.ui.base.entity

enum class FilterEntityType {
    TITLE, SUBTITLE, CHECKBOX, RADIO, SEASON_CHECKBOX, RANGE_SLIDER
}
