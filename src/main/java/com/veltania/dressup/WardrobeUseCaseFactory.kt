/*
 * Creates a WardrobeUseCase from the ApiAuthService and SettingsStorage resolved in the Koin
 * scope, passed positionally in that order, and ignores any parameters supplied at injection time.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WardrobeUseCaseFactory : Function2<Scope, ParametersHolder, WardrobeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WardrobeUseCase {
        return WardrobeUseCase(scope.get<ApiAuthService>(), scope.get<SettingsStorage>())
    }
}
