/*
 * Builds an AuthUseCase for Koin by resolving each of its three dependencies from the calling
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.ApiNoAuthService
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.AuthUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthUseCaseFactory : Function2<Scope, ParametersHolder, AuthUseCase> {
    /**
     * Dependencies resolve in constructor order: ApiAuthService, ApiNoAuthService, then
     * TokenStorage. If any of them lacks a Koin definition, the lookup throws before construction.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthUseCase = AuthUseCase(scope.get<ApiAuthService>(), scope.get<ApiNoAuthService>(), scope.get<TokenStorage>())
}
