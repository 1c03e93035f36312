/*
 * Builds a PaletteViewModel for Koin, giving it the ResourceProvider resolved from the calling
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.ui.screen.projects.PaletteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaletteViewModelFactory : Function2<Scope, ParametersHolder, PaletteViewModel> {
    /**
     * The provider is looked up by type on each invoke, so this uses whichever ResourceProvider
     * definition the scope resolves.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PaletteViewModel =
        PaletteViewModel(scope.get<ResourceProvider>())
}
