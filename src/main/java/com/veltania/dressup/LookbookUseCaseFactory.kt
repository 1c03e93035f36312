/*
 * Creates a LookbookUseCase from the ApiAuthService and SettingsStorage resolved in the Koin
 * scope, passed positionally in that order; each call asks the scope again and the injection
 * parameters go unused.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LookbookUseCaseFactory : Function2<Scope, ParametersHolder, LookbookUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LookbookUseCase {
        return LookbookUseCase(
            scope.get<ApiAuthService>(),
            scope.get<SettingsStorage>()
        )
    }
}
