/*
 * Decides which screen follows the splash. Onboarding comes first and is shown only once; after
 * that, logged-in users go to main and everyone else goes to phone auth.
 */
package com.veltania.dressup.ui.screen.splash

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class SplashViewModel(
    private val authUseCase: AuthUseCase,
    private val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    val splashDirectionData = MutableLiveData<DataModel<SplashDirection>>()

    fun loadSplashDirection() {
        load(splashDirectionData) {
            val isUserLogged = authUseCase.isUserLogged()
            when {
                // Onboarding wins even for a logged-in user. Clearing the flag right after reading
                // it means the next launch falls through to MAIN or AUTH_PHONE.
                settingsUseCase.isNeedToShowOnboarding() -> {
                    settingsUseCase.setNeedToShowOnboarding(false)
                    SplashDirection.ONBOARDING
                }
                isUserLogged -> SplashDirection.MAIN
                else -> SplashDirection.AUTH_PHONE
            }
        }
    }
}
