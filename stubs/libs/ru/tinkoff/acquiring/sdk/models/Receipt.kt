/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk.models

import ru.tinkoff.acquiring.sdk.models.enums.PaymentMethod
import ru.tinkoff.acquiring.sdk.models.enums.PaymentObject
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation

/** Fiscal receipt sent with a payment. */
class Receipt {
    var items: ArrayList<Item> = ArrayList()
    var email: String? = null
    var phone: String? = null
    var taxation: Taxation? = null
}

/** One receipt line; price and amount in kopecks. */
class Item {
    var name: String? = null
    var price: Long? = null
    var amount: Long? = null
    var quantity: Int? = null
    var paymentMethod: PaymentMethod? = null
    var paymentObject: PaymentObject? = null
    var tax: Tax? = null
}
