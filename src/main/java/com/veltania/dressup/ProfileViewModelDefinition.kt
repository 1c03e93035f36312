/*
 * Builds the profile view model from scope-resolved profile, stylists and settings use cases, and
 * it also receives the settings storage itself alongside the settings use case, with parameters
 * unused.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
                profileUseCase = scope.get(),
                stylistsUseCase = scope.get(),
                settingsStorage = scope.get(),
                settingsUseCase = scope.get()
        )
    }
}
