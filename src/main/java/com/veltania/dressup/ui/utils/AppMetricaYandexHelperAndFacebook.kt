/*
 * Sends analytics events to both AppMetrica and the Facebook events logger from one place. The
 * named helpers build fixed event names and attribute maps and route them through simpleEvent or
 * complexEvent, which report to each service. The shared logger must be assigned before any method
 * runs, otherwise the lateinit access throws.
 */
package com.veltania.dressup.ui.utils

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct

object AppMetricaYandexHelperAndFacebook {

    // Логгер для Facebook
    lateinit var logger: AppEventsLogger
    // ВЫключатель фейсбука
    private const val FACEBOOK_ENABLED = true

    // Логирование события без дополнительных параметров
    fun simpleEvent(event: String) {
        YandexMetrica.reportEvent(event)
        logger.logEvent(event)
    }

    // Логирование события с параметрами
    fun complexEvent(event: String, attrs: Map<String, Any>) {
        YandexMetrica.reportEvent(event, attrs)
        if (FACEBOOK_ENABLED) {
            val facebookParams = Bundle()
            // Facebook parameters go into a Bundle, so every attribute value is turned into a
            // string; for example, userId 42 becomes "42".
            attrs.forEach { (t, u) -> facebookParams.putString(t, u.toString()) }
            logger.logEvent(event, facebookParams)
        }
    }

    // Логирование регистрации
    fun userRegistered(phone: String, name: String) {
        val map = hashMapOf("phone" to phone, "name" to name)
        complexEvent("user.registered", map)
    }

    // Логирование завершения онбординга
    fun onboardingFinished() {
        simpleEvent("onboarding.finished")
    }

    // Логирование окончания триальной подписки
    fun trialIfWill(userId: Int) {
        val map = hashMapOf<String, Any>("userId" to userId)
        complexEvent("user.trial.finished", map)
    }

    // Логирование покупки подписки
    fun buyCompleted(subId: Int, userId: Int, price: Long) {
        val map = hashMapOf<String, Any>("subId" to subId, "userId" to userId)
        complexEvent("user.bought", map)
        // The order id joins both ids, so subId 3 and userId 42 give "subId: 3; userId: 42". The
        // single cart item uses price as the RUB amount and also passes it again as its third
        // argument.
        ECommerceEvent.purchaseEvent(
            ECommerceOrder(
                "subId: $subId; userId: $userId",
                listOf(
                    ECommerceCartItem(
                        ECommerceProduct(subId.toString()),
                        ECommercePrice(ECommerceAmount(price, "RUB")),
                        price
                    )
                )
            )
        )
    }
}
