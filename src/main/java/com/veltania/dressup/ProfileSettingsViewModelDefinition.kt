/*
 * Creates the profile-settings view model, resolving an auth use case and a settings use case from
 * the calling scope and ignoring any parameters the container passes.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.profile.profileSettings.ProfileSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileSettingsViewModelDefinition : (Scope, ParametersHolder) -> ProfileSettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSettingsViewModel {
        return ProfileSettingsViewModel(
            authUseCase = scope.get(),
            settingsUseCase = scope.get(),
        )
    }
}
