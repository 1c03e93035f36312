/*
 * Gson request body sending an order_id with an Int status and a recurrent flag.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

class OrderPaidRequestBody(
    @SerializedName("order_id")
    val id: Int,
    val status: Int,
    val recurrent:Boolean
)
