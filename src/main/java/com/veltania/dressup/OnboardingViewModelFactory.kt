/*
 * Supplies an OnboardingViewModel through its no-argument constructor; nothing is resolved from
 * the Koin scope and the injection parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
        return OnboardingViewModel()
    }
}
