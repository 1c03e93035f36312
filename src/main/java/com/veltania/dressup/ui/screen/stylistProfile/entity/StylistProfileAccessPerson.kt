/*
 * A person on a stylist's access list, parsed by Gson, with two mutable flags that default to
 * false and a name that tolerates missing parts.
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.ImageResponse
import java.io.Serializable

data class StylistProfileAccessPerson(

    val id: Int,
    val image: ImageResponse?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val address: AddressClass?,
    @SerializedName("is_access_allowed")
    var isAccessed: Boolean = false,
    var isUser : Boolean = false

    ) : Serializable {

    /**
     * If both parts are null, the result is a fixed placeholder. If only one is null, the result
     * is the other part alone, e.g. null and "Ivanov" give "Ivanov".
     */
    val fullName: String
        get() = if (lastName == null) firstName ?: "Безымянный"
        else if (firstName == null) lastName
        else firstName + " " + lastName
}
