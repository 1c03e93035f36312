/*
 * Supplies the name-step auth view model, resolving its one use case from the scope and ignoring
 * parameters.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.authName.AuthNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AuthNameViewModelDefinition: (Scope, ParametersHolder) -> AuthNameViewModel = { scope, _ ->
    AuthNameViewModel(
            authUseCase = scope.get()
    )
}
