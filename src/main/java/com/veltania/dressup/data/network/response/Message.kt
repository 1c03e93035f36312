package com.veltania.dressup.data.network.response

/**
 * A plain server reply that carries only a text.
 */
data class Message(
    val message: String?
)
