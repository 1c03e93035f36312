/*
 * Builds a StylistsUseCase from the ApiAuthService resolved in the Koin scope; scope.get throws if
 * that service has no definition, and parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.domain.useCase.StylistsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StylistsUseCaseFactory : Function2<Scope, ParametersHolder, StylistsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StylistsUseCase {
        return StylistsUseCase(scope.get<ApiAuthService>())
    }
}
