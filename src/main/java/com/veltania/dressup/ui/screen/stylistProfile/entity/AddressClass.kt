/*
 * Holds an address: readable text with latitude and longitude, parsed from JSON.
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressClass(
    @SerializedName("address_string")
    val addressString: String,
    val lat: Double,
    val lng: Double) : Serializable
