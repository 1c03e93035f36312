/*
 * Creates the inspiration view model from an inspiration use case and a home use case, each
 * fetched from the scope by its declared type, while parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspirationViewModelDefinition : (Scope, ParametersHolder) -> InspirationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspirationViewModel {
        return InspirationViewModel(
                inspirationUseCase = scope.get(),
                homeUseCase = scope.get()
        )
    }
}
