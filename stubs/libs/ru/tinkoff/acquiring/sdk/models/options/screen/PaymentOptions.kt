/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.utils.Money

/** What a payment screen is opened with, filled through setOptions { ... }. */
class PaymentOptions {
    val order = OrderOptions()
    val customer = CustomerOptions()
    val features = FeaturesOptions()

    fun setOptions(options: PaymentOptions.() -> Unit): PaymentOptions = apply(options)

    fun orderOptions(options: OrderOptions.() -> Unit) = order.options()
    fun customerOptions(options: CustomerOptions.() -> Unit) = customer.options()
    fun featuresOptions(options: FeaturesOptions.() -> Unit) = features.options()

    class OrderOptions {
        var orderId: String = ""
        var amount: Money = Money.ofCoins(0)
        var description: String? = null
        var receipt: Receipt? = null
    }

    class CustomerOptions {
        var checkType: String? = null
        var customerKey: String? = null
    }

    class FeaturesOptions {
        var localizationSource: AsdkSource? = null
    }
}
