/*
 * Builds a ProfileUseCase from the ApiAuthService resolved in the Koin scope; unlike several
 * neighbouring factories it takes no SettingsStorage, and parameters go unused.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.domain.useCase.ProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileUseCaseFactory : Function2<Scope, ParametersHolder, ProfileUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileUseCase {
        return ProfileUseCase(scope.get<ApiAuthService>())
    }

}
