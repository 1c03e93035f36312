package com.veltania.dressup

import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.WardrobeAddItemsResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only WardrobeUseCase is needed. Nothing is read from p2, so parameters passed by the caller have
 * no effect.
 */
internal object WardrobeAddItemsResultViewModelDefinition :
    Function2<Scope, ParametersHolder, WardrobeAddItemsResultViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): WardrobeAddItemsResultViewModel {
        return WardrobeAddItemsResultViewModel(p1.get<WardrobeUseCase>())
    }
}
