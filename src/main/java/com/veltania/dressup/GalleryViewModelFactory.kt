/*
 * Builds a GalleryViewModel for Koin from the LookbookUseCase found in the calling scope.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.screen.gallery.GalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GalleryViewModelFactory : Function2<Scope, ParametersHolder, GalleryViewModel> {
    /**
     * Each invoke constructs a new view model, and whether Koin reuses it depends on how the
     * factory is registered.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GalleryViewModel =
        GalleryViewModel(scope.get<LookbookUseCase>())
}
