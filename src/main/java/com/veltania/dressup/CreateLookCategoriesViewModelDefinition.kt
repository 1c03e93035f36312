package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.createLookCategories.CreateLookCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [CreateLookCategoriesViewModel] definition to instantiate objects of [CreateLookCategoriesViewModel] type with specified dependencies injected.
 *
 * This class is intended to be used with Koin, a dependency injection framework.
 */
internal object CreateLookCategoriesViewModelDefinition : (Scope, ParametersHolder) -> CreateLookCategoriesViewModel {

    /**
     * Creates an instance of [CreateLookCategoriesViewModel] with specified dependencies.
     *
     * @param scope The current dependency injection scope.
     * @param parameters Definition parameters, not used here.
     * @return An instance of [CreateLookCategoriesViewModel] with injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateLookCategoriesViewModel(
        resourceProvider = scope.get(),
        wardrobeUseCase = scope.get()
    )
}
