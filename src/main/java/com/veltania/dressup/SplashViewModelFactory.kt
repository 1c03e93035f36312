/*
 * Builds a SplashViewModel from AuthUseCase and SettingsUseCase resolved in the Koin scope, so
 * both use cases and their own dependencies must be resolvable before it is created.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.ui.screen.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        return SplashViewModel(scope.get<AuthUseCase>(), scope.get<SettingsUseCase>())
    }
}
