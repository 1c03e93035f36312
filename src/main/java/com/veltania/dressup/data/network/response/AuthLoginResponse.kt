package com.veltania.dressup.data.network.response

/**
 * The token is stored as returned; TokenStorage adds the "Bearer " prefix.
 */
data class AuthLoginResponse(
    val token: String
)
