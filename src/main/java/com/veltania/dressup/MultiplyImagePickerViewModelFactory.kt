/*
 * Builds a MultiplyImagePickerViewModel for Koin through its no-argument constructor, so neither
 * the scope nor the parameters take part.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.dialog.imagepicker.MultiplyImagePickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultiplyImagePickerViewModelFactory : Function2<Scope, ParametersHolder, MultiplyImagePickerViewModel>{
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MultiplyImagePickerViewModel =
        MultiplyImagePickerViewModel()
}
