/*
 * Gson request body pairing the product_id with a nullable promocode.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

class BuySubscriptionRequestBody(
    @SerializedName("product_id")
    val id: Int,
    val promocode: String?
)
