/*
 * Creates the SMS auth view model with an auth use case and a profile use case, both resolved from
 * the calling scope, while the parameters go unused.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.authSms.AuthSmsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthSmsViewModelDefinition : (Scope, ParametersHolder) -> AuthSmsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthSmsViewModel {
        return AuthSmsViewModel(
                authUseCase = scope.get(),
                profileUseCase = scope.get()
        )
    }
}
