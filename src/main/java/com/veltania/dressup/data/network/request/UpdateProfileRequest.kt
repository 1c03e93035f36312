/*
 * Request body for profile changes in which every field is optional and defaults to null, using
 * snake_case JSON keys where SerializedName is given.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("image_id") val imageId: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val address: Address? = null,
    val phone: String? = null,
    val code: Int? = null
) {

    /**
     * Written as a nested JSON object under the key address.
     */
    data class Address(
        @SerializedName("address_string") val addressString: String?,
        val lat: Float? = null,
        val lng: Float? = null
    )
}
