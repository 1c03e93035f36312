/*
 * Creates the subscribe view model, whose only dependency is a settings use case resolved from the
 * scope, while any passed parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.subscribe.SubscribeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscribeViewModelDefinition : (Scope, ParametersHolder) -> SubscribeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscribeViewModel {
        return SubscribeViewModel(
            settingsUseCase = scope.get()
        )
    }
}
