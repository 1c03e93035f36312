/*
 * Creates LookbookFilterViewModel instances for Koin, injecting a resource provider and a lookbook
 * use case resolved from the given scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.lookbookFilter.LookbookFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookFilterViewModelDefinition : (Scope, ParametersHolder) -> LookbookFilterViewModel  {
    /**
     * The definition parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookbookFilterViewModel =
        LookbookFilterViewModel(
            resourceProvider = scope.get(),
            lookbookUseCase = scope.get()
        )
}
