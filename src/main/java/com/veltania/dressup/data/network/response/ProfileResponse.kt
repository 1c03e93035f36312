/*
 * Describes a user profile, mapping snake_case JSON keys to properties with Gson SerializedName.
 * Address, names and image are nullable.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.stylistProfile.entity.AddressClass

data class ProfileResponse(
    val address: AddressClass?,
    @SerializedName("first_name")
    val firstName: String?,
    val id: Int,
    val image: ImageResponse?,
    @SerializedName("last_name")
    val lastName: String?,
    val phone: String,
    val role: Role
) {
    /**
     * Each role is read from its lowercase JSON string, so brand_owner maps to BRAND_OWNER.
     */
    enum class Role {
        @SerializedName("admin")
        ADMIN,
        @SerializedName("user")
        USER,
        @SerializedName("stylist")
        STYLIST,
        @SerializedName("brand_owner")
        BRAND_OWNER
    }
}
