/*
 * Builds an AccessControlViewModel for Koin from a StylistsUseCase and a StylistMapper resolved in
 * the scope; the caller's parameters are never read.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.mapper.StylistMapper
import com.veltania.dressup.ui.screen.profile.accessControl.AccessControlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessControlViewModelDefinition :
    Function2<Scope, ParametersHolder, AccessControlViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AccessControlViewModel {
        // Dependencies are resolved left to right; if either has no definition, creation fails
        // here.
        return AccessControlViewModel(
            scope.get<StylistsUseCase>(),scope.get<StylistMapper>()
        )
    }
}
