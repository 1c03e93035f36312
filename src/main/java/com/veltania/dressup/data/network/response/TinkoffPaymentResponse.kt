/*
 * Holds a payment's id, optional status and the pay data read from the TinkoffPayData key.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.PaymentData

data class TinkoffPaymentResponse(
    val id: Int,
    val status: String?,
    @SerializedName("TinkoffPayData")
    val payData: PaymentData
)
