/*
 * Ties a Subscription to an active flag and an optional expiry date; as a plain class, it has no
 * field-based equals.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName
import java.util.Date

class UserSubscription(
    val id: Int,
    val subscription: Subscription,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("expired_at")
    val expiredAt: Date?
) {

}
