/*
 * Holds one stylist in the form the UI uses. It is Serializable, so the stylist, its address and
 * its status can be passed as one object. The SerializedName keys link the snake_case JSON names
 * to these fields when Gson reads the type.
 */
package com.veltania.dressup.ui.base.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.ImageResponse
import java.io.Serializable

data class Stylist(
    val id: Int,
    val image: ImageResponse?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    val address: Address?,
    val inst: String?,
    val status: Status,
    @SerializedName("is_favourite") val isFavourite: Boolean,
    @SerializedName("is_access_allowed") val isAccessAllowed: Boolean,
): Serializable {

    val fullName: String
        get() {
            // Both names when both are set, otherwise whichever name is set, otherwise a
            // fixed placeholder, so the result is never null.
            if (lastName != null) {
                return if (firstName != null) "$firstName $lastName" else lastName
            } else if (firstName != null) {
                return firstName
            }
            return "Безымянный стилист"
        }

    /**
     * The address string and both coordinates are non-null whenever an address exists, unlike most
     * of the stylist's own fields.
     */
    data class Address(
        @SerializedName("address_string") val addressString: String,
        val lat: Double,
        val lng: Double
    ) : Serializable

    /**
     * When Gson parses this enum, the JSON values free and busy become these constants.
     */
    enum class Status {
        @SerializedName("free")
        FREE,
        @SerializedName("busy")
        BUSY
    }
}
