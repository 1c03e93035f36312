package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.createLookItems.CreateLookItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [CreateLookItemsViewModel] definition to instantiate objects of [CreateLookItemsViewModel] type with specified dependencies injected.
 *
 * This class is intended to be used with Koin, a dependency injection framework.
 */
internal object CreateLookItemsViewModelDefinition : (Scope, ParametersHolder) -> CreateLookItemsViewModel {

    /**
     * Creates an instance of [CreateLookItemsViewModel] with specified dependencies.
     *
     * @param scope The current dependency injection scope.
     * @param parameters Definition parameters, not used here.
     * @return An instance of [CreateLookItemsViewModel] with injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateLookItemsViewModel(
        wardrobeUseCase = scope.get()
    )
}
