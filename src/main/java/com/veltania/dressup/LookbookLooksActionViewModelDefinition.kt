/*
 * Koin definition that builds LookbookLooksActionViewModel with a lookbook use case resolved from
 * the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookLooksActionViewModelDefinition : (Scope, ParametersHolder) -> LookbookLooksActionViewModel {
    /**
     * Each invocation creates a fresh view model, and the parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookbookLooksActionViewModel =
        LookbookLooksActionViewModel(
            lookbookUseCase = scope.get()
        )
}
