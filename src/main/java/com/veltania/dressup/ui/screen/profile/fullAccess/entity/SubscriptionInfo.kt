/*
 * Gson model of one subscription offer where only price_old has an annotated key; description,
 * priceOld and image are nullable, and recurrent defaults to false when Kotlin code omits it.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

class SubscriptionInfo(
    val id: Int,
    val type: Int,
    val name: String,
    val description: String?,
    val duration: Long,
    val price: Int,
    @SerializedName("price_old")
    val priceOld: Int?,
    val tax: String,
    val image: InspirationResponse.Image?,
    val recurrent:Boolean = false
)
