/*
 * Supplies Koin with a LookbookLooksViewModel wired to the LookbookUseCase from the scope, with no
 * caller parameters read.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.LookbookLooksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookLooksViewModelDefinition :
    Function2<Scope, ParametersHolder, LookbookLooksViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LookbookLooksViewModel {
        // Resolution fails at creation time if the scope has no LookbookUseCase definition.
        return LookbookLooksViewModel(scope.get<LookbookUseCase>())
    }
}
