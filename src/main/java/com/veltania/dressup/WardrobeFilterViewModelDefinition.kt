/*
 * Builds the wardrobe-filter view model from a resource provider and a wardrobe use case, both
 * fetched from the scope by their declared types, with parameters left unused.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.wardrobe.wardrobeFilter.WardrobeFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WardrobeFilterViewModelDefinition : (Scope, ParametersHolder) -> WardrobeFilterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WardrobeFilterViewModel {
        return WardrobeFilterViewModel(
                resourceProvider = scope.get(),
                wardrobeUseCase = scope.get()
        )
    }
}
