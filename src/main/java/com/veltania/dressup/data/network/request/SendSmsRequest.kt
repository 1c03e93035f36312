/*
 * Pairs a phone with a terms flag, sent by Gson as is_conditions_accepted.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    val phone: String,
    @SerializedName("is_conditions_accepted") val isConditionsAccepted: Boolean
)
