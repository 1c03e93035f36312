/*
 * Returns a LinksUseCaseImpl typed as the LinksUseCase interface, built from the scope's
 * ApiAuthService, so code resolving through this factory depends only on the interface.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.domain.useCase.links.LinksUseCase
import com.veltania.dressup.domain.useCase.links.LinksUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinksUseCaseFactory : Function2<Scope, ParametersHolder, LinksUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LinksUseCase {
        return LinksUseCaseImpl(scope.get<ApiAuthService>())
    }
}
