/*
 * Holds the editable contact, status and description fields of a stylist profile as a request
 * body.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName

data class StylistProfilePatchBody(
    @SerializedName("whats_app")
    val whatsApp: String?,
    val telegram: String?,
    val inst: String?,
    val status: String?,
    val description: String?
) {
    enum class Status {
        /**
         * When Gson serializes these constants, it writes the lowercase names "free" and "busy".
         */
        @SerializedName("free")
        FREE,
        @SerializedName("busy")
        BUSY
    }
}
