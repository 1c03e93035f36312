/*
 * Models a user's subscription profile decoded by Gson. It carries the trial time,
 * background-removal usage next to its limit, and optional usual or pro subscriptions, user
 * subscription and stylist application, each null when absent.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName

class ProfileSubscriptionResponse(
    val id: Int,
    @SerializedName("usual_subscription")
    val usualSubscription: ResponseSubscriptionInfo?,
    @SerializedName("trial_time")
    val trialTime: Long,
    @SerializedName("pro_subscription")
    val proSubscription: ResponseSubscriptionInfo?,
    @SerializedName("background_removes")
    val backgroundRemoves: Int,
    @SerializedName("max_background_removes")
    val maxBackgroundRemoves: Int,
    @SerializedName("user_subscription")
    val userSubscription: UserSubscription?,
    @SerializedName("stylist_application")
    val stylistApplication: StylistApplication?,
) {

    /**
     * Both the usual and pro entries share this shape. expiredAt stays a raw string and is not
     * parsed into a date.
     */
    class ResponseSubscriptionInfo(

        val id: Int,
        @SerializedName("expired_at")
        val expiredAt: String?,
        @SerializedName("order_id")
        val orderId: Int,
        val subscription: Subscription?,
    )

    enum class SubType {
        /**
         * Gson maps the JSON strings "usual" and "special" to these constants.
         */
        @SerializedName("usual")
        USUAL,

        @SerializedName("special")
        SPECIAL,
    }
}
