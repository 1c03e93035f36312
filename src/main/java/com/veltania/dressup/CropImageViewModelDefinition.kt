/*
 * Creates the crop-image view model with no arguments, leaving the scope and parameters handed in
 * by the container unused.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.cropImage.CropImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CropImageViewModelDefinition : (Scope, ParametersHolder) -> CropImageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CropImageViewModel {
        return CropImageViewModel()
    }
}
