/*
 * Backs a subscription screen with LiveData that its UI observes. On construction it fills the
 * subscription list with four fixed entries and marks position 2 as the user's current one. Each
 * request method sends one SettingsUseCase call through the inherited load helper into its own
 * private MutableLiveData, which is exposed read-only. The promocode property is the only shared
 * state: it must be set before buySubscription runs for the request to carry a code.
 */
package com.veltania.dressup.ui.screen.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.TinkoffPaymentResponse
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.BuySubscriptionRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.OrderPaidRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.SubscriptionInfo
import com.veltania.dressup.ui.screen.subscribe.adapter.SubscriptionsEntity

class SubscribeViewModel(val settingsUseCase: SettingsUseCase) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class; its public LiveData twin
     * lets observers read it but not write to it.
     */
    private val mSubscriptionItems: MutableLiveData<DataModel<List<SubscriptionsEntity>>> =
        MutableLiveData()

    val subscriptionItems: LiveData<DataModel<List<SubscriptionsEntity>>> = mSubscriptionItems

    /**
     * Holds an index into the list in mSubscriptionItems, not a subscription id.
     */
    private val mUserCurrentSubscriptionPosition: MutableLiveData<Int> = MutableLiveData()

    val userCurrentSubscriptionPosition: LiveData<Int> = mUserCurrentSubscriptionPosition

    private val _subscriptionsPrices: MutableLiveData<DataModel<List<SubscriptionInfo>>> =
        MutableLiveData()

    val subscriptionsPrices: LiveData<DataModel<List<SubscriptionInfo>>> = _subscriptionsPrices

    private val _buySubscription: MutableLiveData<DataModel<TinkoffPaymentResponse>> =
        MutableLiveData()

    val buySubscription: LiveData<DataModel<TinkoffPaymentResponse>> = _buySubscription

    private val _subscriptionStatus: MutableLiveData<DataModel<ProfileSubscriptionResponse>> =
        MutableLiveData()

    val subscriptionStatus: LiveData<DataModel<ProfileSubscriptionResponse>> = _subscriptionStatus

    private val _orderPaid: MutableLiveData<DataModel<Any>> =
        MutableLiveData()
    private val orderPaid: LiveData<DataModel<Any>> = _orderPaid

    private val _promoIsValid: MutableLiveData<DataModel<Any>> =
        MutableLiveData()

    val promoIsValid: LiveData<DataModel<Any>> = _promoIsValid

    /**
     * Nothing here sets this, including checkPromo; callers assign it, and buySubscription reads
     * it when the purchase starts.
     */
    var promocode = ""

    /**
     * Runs once per instance, so the list and selected position have values before any network
     * call.
     */
    init {
        initEmptySubscriptions()
    }

    private fun initEmptySubscriptions() {
        // Hardcoded placeholder subscriptions
        mSubscriptionItems.value = DataModel.Success(
            mutableListOf(
                SubscriptionsEntity.DefaultSubscription(
                    "1111",
                    "Ежемесячная",
                    "",
                    "499 руб/месяц",
                ),
                SubscriptionsEntity.TrialSubscription(
                    "1112",
                    "Попробовать бесплатно на 3 дня",
                    "",
                    "С 3 декабря 499 руб/месяц"
                ),
                SubscriptionsEntity.DefaultSubscription(
                    "2221",
                    "Годовая",
                    "",
                    "4999 руб/год",
                ),
                SubscriptionsEntity.TrialSubscription(
                    "2222",
                    "Попробовать бесплатно на 3 дня",
                    "",
                    "С 3 декабря 4999 руб/год"
                ),
            )
        )
        // Index 2 points at the third of the four entries, the one with id "2221".
        mUserCurrentSubscriptionPosition.value = 2
    }

    fun getSubscriptions() {
        // The result of the use case call goes into _subscriptionsPrices, which observers see as
        // subscriptionsPrices.
        load(_subscriptionsPrices) { settingsUseCase.getSubscriptions() }
    }

    // JVM name differs to avoid a clash with the subscriptionStatus property getter
    @JvmName("loadSubscriptionStatus")
    fun getSubscriptionStatus() {
        load(_subscriptionStatus) { settingsUseCase.getSubscriptionStatus() }
    }
    fun buySubscription(id: Int) {
        // This local shadows the property; an empty or whitespace-only code becomes null, so the
        // request body carries no code instead of a blank string.
        val promocode = if (promocode.isBlank()) null else promocode
        val requestBody = BuySubscriptionRequestBody(id, promocode)
        load(_buySubscription) { settingsUseCase.buySubscription(requestBody) }
    }

    fun checkPromo(code: String) {
        // The checked code is not saved into promocode, so a later purchase leaves it out unless
        // the caller also sets promocode.
        load(_promoIsValid) { settingsUseCase.getPromo(code) }
    }

    fun orderIsPaid(id: Int, paid: Boolean, recurrent: Boolean) {
        // The paid flag is sent as an integer, true as 1 and false as 0, while recurrent stays a
        // Boolean; for example, (42, true, false) builds OrderPaidRequestBody(42, 1, false).
        val requestBody = OrderPaidRequestBody(id, if (paid) 1 else 0, recurrent)
        load(_orderPaid) { settingsUseCase.orderIsPaid(requestBody) }
    }

    fun onSubscriptionSelect(subscriptionItem: SubscriptionsEntity) {
    }

    fun onRestoreSubscriptionsClick() {
    }

    fun onEnterPromocodeClick(promoCode: String) {

    }
}
