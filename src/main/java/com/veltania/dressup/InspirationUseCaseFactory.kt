/*
 * Builds an InspirationUseCase for Koin from an ApiAuthService and a SettingsStorage, both
 * resolved from the calling scope.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.InspirationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspirationUseCaseFactory : Function2<Scope, ParametersHolder, InspirationUseCase> {
    /**
     * The arguments follow constructor order, with the network service first and the settings
     * storage second. Each dependency is chosen by its type argument.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InspirationUseCase =
        InspirationUseCase(scope.get<ApiAuthService>(), scope.get<SettingsStorage>())
}
