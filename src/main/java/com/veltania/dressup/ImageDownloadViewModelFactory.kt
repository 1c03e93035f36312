/*
 * Builds an ImageDownloadViewModel for Koin. The view model's constructor takes no arguments, so
 * nothing is resolved from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageDownloadViewModelFactory : Function2<Scope, ParametersHolder, ImageDownloadViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ImageDownloadViewModel =
        ImageDownloadViewModel()
}
