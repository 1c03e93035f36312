package com.veltania.dressup

import com.veltania.dressup.ui.dialog.replaceitem.ReplaceLookItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [ReplaceLookItemViewModel] definition to instantiate objects of [ReplaceLookItemViewModel] type with specified dependencies injected.
 *
 * This class is intended to be used with Koin, a dependency injection framework.
 */
internal object ReplaceLookItemViewModelDefinition : (Scope, ParametersHolder) -> ReplaceLookItemViewModel {

    /**
     * Creates an instance of [ReplaceLookItemViewModel] with specified dependencies.
     *
     * @param scope The current dependency injection scope.
     * @param parameters Definition parameters, not used here.
     * @return An instance of [ReplaceLookItemViewModel] with injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReplaceLookItemViewModel(
        wardrobeUseCase = scope.get()
    )
}
