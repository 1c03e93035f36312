package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Same key as PushSettingsResponse.
 */
data class PushSettingsRequest(
    @SerializedName("is_push_notifications_active")
    val isPushNotificationsActive: Boolean
)
