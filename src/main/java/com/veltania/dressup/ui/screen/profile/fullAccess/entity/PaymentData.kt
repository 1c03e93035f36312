/*
 * Gson model of a payment payload with capitalised JSON keys, which nests a Data contact pair and
 * a Receipt with its items.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the SerializedName keys fix the JSON shape, so renaming these properties leaves the payload
 * unchanged.
 */
class PaymentData(
    @SerializedName("Amount")
    val amount: Long,
    @SerializedName("CustomerKey")
    val customerKey: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Language")
    val language:String,
    @SerializedName("OrderId")
    val orderId: String,
    @SerializedName("PayType")
    val payType: String,
    @SerializedName("PublicKey")
    val publicKey: String,
    @SerializedName("TerminalKey")
    val terminalKey: String,
    @SerializedName("Token")
    val token: String,
    @SerializedName("Data")
    val data: Data,
    @SerializedName("Receipt")
    val receipt: Receipt
)
