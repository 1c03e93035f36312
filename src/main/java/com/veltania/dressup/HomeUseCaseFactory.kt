/*
 * Builds a HomeUseCase for Koin, handing it the ApiAuthService resolved from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.domain.useCase.HomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeUseCaseFactory : Function2<Scope, ParametersHolder, HomeUseCase> {
    /**
     * Resolution throws if no ApiAuthService definition is reachable from this scope.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HomeUseCase =
        HomeUseCase(scope.get<ApiAuthService>())
}
