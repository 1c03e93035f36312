/*
 * Builds LookbookViewModel for Koin from the LookbookUseCase found in the scope; parameters stays
 * unused.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.screen.lookbook.LookbookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookViewModelDefinition : Function2<Scope, ParametersHolder, LookbookViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LookbookViewModel {
        // Each call returns a newly constructed view model.
        return LookbookViewModel(scope.get<LookbookUseCase>())
    }
}
