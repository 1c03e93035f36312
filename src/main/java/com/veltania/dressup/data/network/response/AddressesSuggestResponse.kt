/*
 * One address suggestion, where Gson fills city from the JSON key name, alongside its coordinates.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.Coords

data class AddressesSuggestResponse(
    @SerializedName("name")
    val city: String,
    val coords: Coords
)
