package com.veltania.dressup

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.WardrobeAddItemsResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only WardrobeUseCase is needed. Nothing is read from parameters, so parameters passed by the caller have
 * no effect.
 */
internal object WardrobeAddItemsResultViewModelDefinition :
    Function2<Scope, ParametersHolder, WardrobeAddItemsResultViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WardrobeAddItemsResultViewModel {
        return WardrobeAddItemsResultViewModel(scope.get<WardrobeUseCase>())
    }
}
