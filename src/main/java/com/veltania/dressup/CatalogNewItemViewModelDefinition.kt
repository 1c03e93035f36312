/*
 * Creates a CatalogNewItemViewModel from two caller-supplied values, an Int id and an
 * EditScreenTypeEnum, together with ImageUseCase and WardrobeUseCase resolved from the Koin scope.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.CatalogNewItemViewModel
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogNewItemViewModelDefinition :
    Function2<Scope, ParametersHolder, CatalogNewItemViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CatalogNewItemViewModel {
        // The caller must pass one value of each type; their order does not matter.
        return CatalogNewItemViewModel(
            parameters.id,
            parameters.type,
            scope.get<ImageUseCase>(),
            scope.get<WardrobeUseCase>()
        )
    }

    /**
     * Looked up by type rather than by position; fails if no Int was passed.
     */
    private val ParametersHolder.id: Int get() = this.get<Int>()
    /**
     * Fails when the caller passed no EditScreenTypeEnum.
     */
    private val ParametersHolder.type: EditScreenTypeEnum get() = this.get<EditScreenTypeEnum>()
}
