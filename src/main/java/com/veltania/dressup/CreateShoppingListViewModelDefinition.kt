/*
 * Gives Koin a factory that builds CreateShoppingListViewModel from dependencies resolved in the
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate.CreateShoppingListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateShoppingListViewModelDefinition : (Scope, ParametersHolder) -> CreateShoppingListViewModel {
    /**
     * Both dependencies are looked up by type in the scope, and the definition parameters are
     * never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateShoppingListViewModel(
        shoppingListUseCase = scope.get(),
        resourceProvider = scope.get()
    )
}
