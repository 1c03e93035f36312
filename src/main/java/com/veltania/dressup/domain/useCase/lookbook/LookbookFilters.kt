/*
 * Holds the optional lookbook filter choices, seasons and look purposes, each as a nullable list.
 */
package com.veltania.dressup.domain.useCase.lookbook

import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

data class LookbookFilters(
    val season: List<SeasonEnum>?,
    val purposes: List<LookPurposes>?
)
