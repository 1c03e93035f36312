/*
 * Carries a nullable list of seasons for filtering the wardrobe.
 */
package com.veltania.dressup.domain.useCase.wardrobe

import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

data class WardrobeFilters(
    val season: List<SeasonEnum>?
)
