/*
 * Keeps three LiveData states for a profile settings screen: push notification status, logout
 * result and account deletion result. Each one is filled by handing it to the inherited load
 * together with a block that calls the auth or settings use case. The push state is requested once
 * at construction and again on every toggle.
 */
package com.veltania.dressup.ui.screen.profile.profileSettings

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class ProfileSettingsViewModel(
    private val authUseCase: AuthUseCase, private val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    val isPushEnabled = MutableLiveData<DataModel<Boolean>>()

    val logoutResult = MutableLiveData<DataModel<Unit>>()
    val deleteAccountResult = MutableLiveData<DataModel<Unit>>()

    init {
        // Setting value is synchronous, so observers see Loading before the load block runs.
        isPushEnabled.value = DataModel.Loading()
        load(isPushEnabled) {
            settingsUseCase.loadPushSettings().isPushNotificationsActive
        }
    }

    fun logout() {
        load(logoutResult) { authUseCase.logout() }
    }

    fun deleteAccount() {
        load(deleteAccountResult) { authUseCase.deleteAccount() }
    }

    fun setPushEnabled(isEnabled: Boolean) {
        isPushEnabled.value = DataModel.Loading()
        load(isPushEnabled) {
            // The block returns the requested flag, not whatever updatePushSettings returns, so
            // the stored state becomes the value the user picked.
            settingsUseCase.updatePushSettings(isEnabled).let { isEnabled }
        }
    }
}
