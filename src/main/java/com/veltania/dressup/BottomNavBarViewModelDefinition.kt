/*
 * Creates a bottom-bar view model that takes no dependencies, so both scope and parameters are
 * ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BottomNavBarViewModelDefinition: (Scope, ParametersHolder) -> BottomNavBarViewModel = { _, _ ->
    BottomNavBarViewModel()
}
