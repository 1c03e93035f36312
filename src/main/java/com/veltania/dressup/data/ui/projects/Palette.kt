/*
 * Holds a color string and two flags; isSelected can change later and still counts in equals and
 * hashCode.
 */
package com.veltania.dressup.data.ui.projects

data class Palette(
    val color : String,
    val showCloseIcon: Boolean = false,
    var isSelected: Boolean = false
)
