/*
 * Builds ShoppingListAddItemViewModel for Koin from a required list id in the definition
 * parameters and five dependencies resolved from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.ShoppingListAddItemViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object ShoppingListAddItemViewModelDefinition : (Scope, ParametersHolder) -> ShoppingListAddItemViewModel {
    /**
     * The first Int parameter becomes listId. If none is passed, a DefinitionParameterException
     * naming the Int type is thrown before any scope lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShoppingListAddItemViewModel(
        listId = parameters.getOrNull<Int>()
            ?: throw DefinitionParameterException("No value found for type '${Int::class.getFullName()}'"),
        imageUseCase = scope.get(),
        wardrobeUseCase = scope.get(),
        shoppingListUseCase = scope.get(),
        resourceProvider = scope.get(),
        linksUseCase = scope.get()
    )
}
