/*
 * Koin factory for ShoppingListItemViewModel that combines two positional parameters with a
 * shopping list use case and a resource provider.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem.ShoppingListItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShoppingListItemViewModelDefinition : (Scope, ParametersHolder) -> ShoppingListItemViewModel {
    /**
     * Index 0 becomes listId and index 1 becomes wardrobeItemId, each cast to the constructor's
     * type. A missing or mistyped value throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShoppingListItemViewModel(
        listId = parameters.get(0),
        wardrobeItemId = parameters.get(1),
        shoppingListUseCase = scope.get(),
        resourceProvider = scope.get()
    )
}
