package com.veltania.dressup.data.network.request

/**
 * Without a code it asks for the SMS; with the code it confirms the new phone.
 */
data class ChangePhoneRequest(
    val phone: String?,
    val code: Int? = null
)
