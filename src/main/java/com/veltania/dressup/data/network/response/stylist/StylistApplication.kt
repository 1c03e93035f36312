/*
 * Holds a stylist application record decoded by Gson, with the applicant's contact details and
 * approval state.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isApproved is nullable, so readers must handle null as well as true and false; the Date fields
 * depend on Gson's date parsing.
 */
class StylistApplication(
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("address_id")
    val addressId: Int,
    val phone: String,
    val inst: String?,
    @SerializedName("is_approved")
    val isApproved: Boolean?,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("declined_at")
    val declinedAt: Date?,
    @SerializedName("expired_at")
    val expiredAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
)
