/*
 * Carries whether push notifications are on, read from the is_push_notifications_active key.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName

data class PushSettingsResponse(
    @SerializedName("is_push_notifications_active")
    val isPushNotificationsActive: Boolean
)
