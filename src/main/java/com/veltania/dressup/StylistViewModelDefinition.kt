/*
 * Builds StylistViewModel for Koin from StylistsUseCase and ImageUseCase found in the scope; the
 * passed parameters are not read.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StylistViewModelDefinition : Function2<Scope, ParametersHolder, StylistViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StylistViewModel {
        // Arguments resolve in order, so a missing StylistsUseCase fails before ImageUseCase is
        // looked up.
        return StylistViewModel(
            scope.get<StylistsUseCase>(),scope.get<ImageUseCase>()
        )
    }
}
