/*
 * Wraps the stylists that the server returns under the JSON key "data"; each item carries
 * location, access and favourite flags and a free or busy status, plus a display name that is
 * never null.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.ImageResponse

data class StylistResponse(
    @SerializedName("data")
    val stylists: List<StylistItemResponse>
) {
    data class StylistItemResponse(
        val address: Address?,
        @SerializedName("first_name")
        val firstName: String?,
        val id: Int,
        val image: ImageResponse?,
        val inst: String?,
        @SerializedName("is_access_allowed")
        val isAccessAllowed: Boolean,
        @SerializedName("is_favourite")
        var isFavourite: Boolean,
        @SerializedName("last_name")
        val lastName: String?,
        val status: Status
    ) {
        /**
         * Gives "first last" when both names exist, lastName alone when firstName is null,
         * firstName alone when lastName is null, and a fixed placeholder when both are null.
         */
        val fullName get() = if(lastName != null) (if(firstName != null) "$firstName $lastName" else lastName) else firstName?:"Безымянный стилист"
        data class Address(
            @SerializedName("address_string")
            val addressString: String,
            val lat: Double,
            val lng: Double
        )

        enum class Status {
            @SerializedName("free")
            FREE,

            @SerializedName("busy")
            BUSY
        }
    }
}
