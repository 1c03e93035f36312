/*
 * Lists nine settings action kinds; each ordinal follows declaration order, so reordering entries
 * changes ordinals.
 */
package com.veltania.dressup.data.ui.projects

enum class ProjectSettingsActionsType{
    DELETE,
    DUPLICATE,
    CROP,
    BACKGROUND_REMOVE,
    POSITION,
    COLOR,
    TEXT,
    REPLACE,
    BACKGROUND_COLOR
}
