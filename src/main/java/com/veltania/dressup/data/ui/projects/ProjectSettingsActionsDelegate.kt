/*
 * Binds a drawable resource id and a string resource id to one settings action type; the
 * annotations let lint check the ids.
 */
package com.veltania.dressup.data.ui.projects

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProjectSettingsActionsDelegate(
    @DrawableRes val icon : Int,
    @StringRes val text : Int,
    val type : ProjectSettingsActionsType
)
