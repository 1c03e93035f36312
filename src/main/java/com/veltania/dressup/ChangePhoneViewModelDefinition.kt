/*
 * Koin factory that builds ChangePhoneViewModel around the ProfileUseCase resolved from the scope;
 * parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.ui.screen.changePhone.ChangePhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePhoneViewModelDefinition : Function2<Scope, ParametersHolder, ChangePhoneViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChangePhoneViewModel {
        // Every invocation constructs a new view model instance.
        return ChangePhoneViewModel(scope.get<ProfileUseCase>())
    }
}
