/*
 * Builds the wardrobe view model from a resource provider, a wardrobe use case and a settings use
 * case resolved from the scope, and the parameters argument is never read.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WardrobeViewModelDefinition : (Scope, ParametersHolder) -> WardrobeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WardrobeViewModel {
        return WardrobeViewModel(
                resourceProvider = scope.get(),
                wardrobeUseCase = scope.get(),
                settingsUseCase = scope.get()
        )
    }
}
