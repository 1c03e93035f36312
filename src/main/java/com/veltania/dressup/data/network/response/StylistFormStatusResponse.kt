/*
 * Pairs a stylist form status with an optional resend date.
 */
package com.veltania.dressup.data.network.response

import java.util.Date

data class StylistFormStatusResponse(
    val status: FormStatus,
    var resendDate: Date? = null
)
