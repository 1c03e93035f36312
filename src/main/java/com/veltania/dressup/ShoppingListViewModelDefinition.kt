/*
 * Gives Koin ShoppingListViewModel instances built from a required Int list id and two
 * dependencies resolved from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.shoppingList.ShoppingListViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object ShoppingListViewModelDefinition : (Scope, ParametersHolder) -> ShoppingListViewModel {
    /**
     * listId comes from the first Int parameter. Without one, a DefinitionParameterException is
     * thrown and the scope is never queried.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShoppingListViewModel(
        listId = parameters.getOrNull<Int>()
            ?: throw DefinitionParameterException("No value found for type '${Int::class.getFullName()}'"),
        shoppingListUseCase = scope.get(),
        resourceProvider = scope.get()
    )
}
