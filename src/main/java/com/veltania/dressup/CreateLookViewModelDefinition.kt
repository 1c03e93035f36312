package com.veltania.dressup

import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [CreateLookViewModel] definition to instantiate objects of [CreateLookViewModel] type with specified dependencies injected.
 *
 * This class is intended to be used with Koin, a dependency injection framework.
 */
internal object CreateLookViewModelDefinition : (Scope, ParametersHolder) -> CreateLookViewModel {

    /**
     * Creates an instance of [CreateLookViewModel] with specified dependencies.
     *
     * @param scope The current dependency injection scope.
     * @param parameters Definition parameters, not used here.
     * @return An instance of [CreateLookViewModel] with injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateLookViewModel(
        resourceProvider = scope.get(),
        lookBookUseCase = scope.get(),
        wardrobeUseCase = scope.get()
    )
}
