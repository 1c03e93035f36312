/*
 * Creates a WardrobeDetailedItemViewModel for Koin from an Int id the caller passes and a
 * WardrobeUseCase resolved in the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.WardrobeDetailedItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WardrobeDetailedItemViewModelDefinition :
    Function2<Scope, ParametersHolder, WardrobeDetailedItemViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WardrobeDetailedItemViewModel {
        // The id is read from the caller's parameters before the use case is resolved.
        return WardrobeDetailedItemViewModel(
            parameters.id,
            scope.get<WardrobeUseCase>()
        )
    }
    /**
     * Found by type, not by position; fails if the caller passed no Int.
     */
    private val ParametersHolder.id: Int get() = this.get<Int>()
}
