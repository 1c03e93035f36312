package com.veltania.dressup.data.network.request

/**
 * The device's FCM token.
 */
data class TokenBody(
    val token: String
)
