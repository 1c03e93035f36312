/*
 * Builds WardrobeSearchViewModel for Koin around the WardrobeUseCase found in the scope, ignoring
 * any parameters the caller passes.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.WardrobeSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WardrobeSearchViewModelDefinition : Function2<Scope, ParametersHolder, WardrobeSearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WardrobeSearchViewModel {
        // A new view model is constructed on each invocation.
        return WardrobeSearchViewModel(scope.get<WardrobeUseCase>())
    }
}
