/*
 * Function object that resolves ProjectEditorViewModel through Koin's getViewModel on the given
 * component, passing on an optional qualifier, the owner supplier and an optional parameters
 * supplier.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ProjectEditorViewModelProvider(
    private val source: ComponentCallbacks,
    private val qualifierKey: Qualifier?,
    private val ownerProvider: () -> ViewModelOwner,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ProjectEditorViewModel {
    /**
     * The owner and parameters are passed as functions rather than values, so Koin calls them
     * itself during the lookup.
     */
    override fun invoke(): ProjectEditorViewModel =
        source.getViewModel(
            qualifier = qualifierKey,
            owner = ownerProvider,
            parameters = parametersProvider
        )
}
