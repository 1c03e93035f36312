/*
 * One receipt line for Gson with capitalised keys: Price and Amount are Long, Quantity is an Int,
 * and the payment method, payment object and tax are plain strings.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

class TinkoffPaymentItems(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price")
    val price: Long,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("Amount")
    val amount: Long,
    @SerializedName("PaymentMethod")
    val paymentMethod: String,
    @SerializedName("PaymentObject")
    val paymentObject: String,
    @SerializedName("Tax")
    val tax: String,
)
