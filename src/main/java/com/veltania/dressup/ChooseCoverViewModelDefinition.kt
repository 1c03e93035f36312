/*
 * Builds a ChooseCoverViewModel for Koin, resolving its shopping list use case from the current
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.ChooseCoverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseCoverViewModelDefinition : (Scope, ParametersHolder) -> ChooseCoverViewModel {
    /**
     * The parameters are ignored, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChooseCoverViewModel(
        shoppingListUseCase = scope.get()
    )
}
