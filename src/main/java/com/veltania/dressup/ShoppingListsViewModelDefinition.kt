/*
 * Koin definition that builds ShoppingListsViewModel with the shopping list use case from the
 * current scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.ShoppingListsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShoppingListsViewModelDefinition : (Scope, ParametersHolder) -> ShoppingListsViewModel {
    /**
     * The definition parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShoppingListsViewModel(
        shoppingListUseCase = scope.get()
    )
}
