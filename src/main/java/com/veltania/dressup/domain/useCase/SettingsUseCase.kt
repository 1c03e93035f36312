/*
 * Wraps the authenticated API and local settings storage for profile settings: push preferences,
 * the onboarding flag and subscription purchase calls. Most methods forward straight to
 * ApiAuthService. Only updatePushSettings inspects the HTTP response, and only the onboarding pair
 * touches SharedPreferences.
 */
package com.veltania.dressup.domain.useCase

import android.content.SharedPreferences
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.PushSettingsRequest
import com.veltania.dressup.data.network.response.PushSettingsResponse
import com.veltania.dressup.data.network.response.TinkoffPaymentResponse
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.BuySubscriptionRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.OrderPaidRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.SubscriptionInfo

class SettingsUseCase(
    private val apiService: ApiAuthService,
    private val settingsStorage: SettingsStorage
) {
    suspend fun loadPushSettings(): PushSettingsResponse = apiService.loadPushSettings()

    /**
     * A non-success response becomes DataModel.Error, built by ThrowableFactory from the response
     * message and code. When the model carries a throwable, apply throws it instead of returning
     * it, so callers get Success(Unit) or an exception.
     */
    suspend fun updatePushSettings(isPushNotificationsActive: Boolean): DataModel<Unit> {
        val response =
            apiService.updatePushSettings(PushSettingsRequest(isPushNotificationsActive))
        val model: DataModel<Unit> = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        return model.apply { if (throwable != null) throw throwable!! }
    }

    /**
     * Defaults to true, so onboarding shows when the key has never been written.
     */
    fun isNeedToShowOnboarding(): Boolean =
        settingsStorage.sharedPref.getBoolean(KEY_ONBOARDING_STORAGE, true)

    fun setNeedToShowOnboarding(isNeedToShow: Boolean) {
        val editor: SharedPreferences.Editor = settingsStorage.sharedPref.edit()
        editor.putBoolean(KEY_ONBOARDING_STORAGE, isNeedToShow)
        // commit writes synchronously, unlike apply, so the flag is persisted before this method
        // returns.
        editor.commit()
    }

    suspend fun getSubscriptions(): List<SubscriptionInfo> {
        return apiService.getSubscriptionsProducts()
    }

    suspend fun getSubscriptionStatus(): ProfileSubscriptionResponse {
        return apiService.getSubscriptionStatus()
    }

    suspend fun orderIsPaid(body: OrderPaidRequestBody): Any {
        return apiService.orderIsPaid(body)
    }

    suspend fun buySubscription(body: BuySubscriptionRequestBody): TinkoffPaymentResponse {
        return apiService.buySubscription(body)
    }

    suspend fun getPromo(code: String): Any{
        return apiService.getPromo(code)
    }

    companion object {
        /**
         * The onboarding getter and setter share this key. Renaming it would reset the stored flag
         * to the default true.
         */
        private const val KEY_ONBOARDING_STORAGE = "Onboarding"
    }
}
