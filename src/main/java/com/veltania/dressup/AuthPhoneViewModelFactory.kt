/*
 * Builds an AuthPhoneViewModel for Koin from the AuthUseCase found in the resolving scope; any
 * parameters passed at injection time are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.ui.screen.authPhone.AuthPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthPhoneViewModelFactory : Function2<Scope, ParametersHolder, AuthPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthPhoneViewModel {
        return AuthPhoneViewModel(scope.get<AuthUseCase>())
    }
}
