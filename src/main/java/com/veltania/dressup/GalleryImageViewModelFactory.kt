/*
 * Builds a GalleryImageViewModel for Koin, resolving its LookbookUseCase from the calling scope.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.screen.galleryImage.GalleryImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object has the shape of Koin's definition type, a function of a scope and parameters, so it
 * can be registered directly.
 */
internal object GalleryImageViewModelFactory : Function2<Scope, ParametersHolder, GalleryImageViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GalleryImageViewModel =
        GalleryImageViewModel(scope.get<LookbookUseCase>())
}
