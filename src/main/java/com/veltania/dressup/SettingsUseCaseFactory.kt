/*
 * Creates a SettingsUseCase from the ApiAuthService and SettingsStorage resolved in the Koin
 * scope; SplashViewModelFactory also resolves a SettingsUseCase from its scope, so one must be
 * available there.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.SettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsUseCaseFactory : Function2<Scope, ParametersHolder, SettingsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsUseCase {
        return SettingsUseCase(
            scope.get<ApiAuthService>(),
            scope.get<SettingsStorage>()
        )
    }
}
