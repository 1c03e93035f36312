/*
 * Links a user to a catalogue service at their own integer price, with the service's title nested
 * when present.
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StylistService(
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("stylist_service_id")
    val stylistServiceId: Int,
    val price: Int,
    @SerializedName("stylist_service")
    val service: StylistServiceSubInfo?
) : Serializable
