package com.veltania.dressup

import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.catalog.CatalogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CatalogViewModel from dependencies resolved in the scope. It takes no runtime parameters,
 * so parameters stays unused.
 */
internal object CatalogViewModelDefinition : Function2<Scope, ParametersHolder, CatalogViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CatalogViewModel {
        return CatalogViewModel(
            scope.get<WardrobeUseCase>(),
            scope.get<ResourceProvider>()
        )
    }
}
