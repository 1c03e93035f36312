/*
 * Builds the profile-form view model from four use cases (profile, image, location, stylists) and
 * a resource provider, all resolved from the scope.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.profile.profileForm.ProfileFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFormViewModelDefinition : (Scope, ParametersHolder) -> ProfileFormViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFormViewModel {
        // Passed parameters are ignored, so callers cannot vary these inputs per instance.
        return ProfileFormViewModel(
                profileUseCase = scope.get(),
                imageUseCase = scope.get(),
                locationUseCase = scope.get(),
                stylistsUseCase = scope.get(),
                resourceProvider = scope.get()
        )
    }
}
