/*
 * Koin definition that constructs a LookBookSearchViewModel, taking its lookbook use case from the
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.LookBookSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookBookSearchViewModelDefinition : (Scope, ParametersHolder) -> LookBookSearchViewModel {
    /**
     * Ignores the definition parameters, and Koin throws if no lookbook use case can be resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookBookSearchViewModel =
        LookBookSearchViewModel(
            lookBookUseCase = scope.get()
        )
}
