/*
 * Koin factory for LookbookLookDetailsViewModel that pulls a lookbook use case and an image use
 * case from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookLookDetailsViewModelDefinition : (Scope, ParametersHolder) -> LookbookLookDetailsViewModel {
    /**
     * Parameters are ignored, so nothing passed at injection time reaches the view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookbookLookDetailsViewModel =
        LookbookLookDetailsViewModel(
            lookbookUseCase = scope.get(),
            imageUseCase = scope.get()
        )
}
