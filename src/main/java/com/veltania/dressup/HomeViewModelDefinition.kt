/*
 * Assembles the home view model from seven scope-resolved collaborators: use cases for home,
 * inspiration, lookbook, stylists and settings, plus two mappers.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        // Named arguments keep mapper and stylistMapper apart, since each is resolved by its own
        // declared type.
        return HomeViewModel(
            homeUseCase = scope.get(),
            inspirationUseCase = scope.get(),
            lookBookUseCase = scope.get(),
            mapper = scope.get(),
            stylistMapper = scope.get(),
            stylistsUseCase = scope.get(),
            settingsUseCase = scope.get()
        )
    }
}
