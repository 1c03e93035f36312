/*
 * Holds a phone number together with a code for one request.
 */
package com.veltania.dressup.data.network.request

data class SendCodeRequest(
    val phone: String, 
    val code: String
)
