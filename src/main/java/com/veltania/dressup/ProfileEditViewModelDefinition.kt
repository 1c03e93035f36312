/*
 * Builds the profile-edit view model from scope-resolved profile, location and image use cases.
 * The container's parameters are not read, so every instance depends only on what the scope holds.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditViewModelDefinition : (Scope, ParametersHolder) -> ProfileEditViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileEditViewModel {
        return ProfileEditViewModel(
                profileUseCase = scope.get(),
                locationUseCase = scope.get(),
                imageUseCase = scope.get()
        )
    }
}
