/*
 * A stylist's full profile as parsed by Gson: contacts, address, description, work examples and
 * priced services. Status is the only field that can be reassigned.
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.ui.base.entity.Stylist
import java.io.Serializable

/**
 * firstName and description are declared non-null, unlike the other text fields.
 */
data class StylistProfileModel(
    val id: Int,
    val image: ImageResponse?,
    @SerializedName("first_name")

    val firstName: String,
    @SerializedName("last_name")
    val lastName: String?,
    val address: AddressClass?,
    val phone: String?,
    val role: String?,
    var status: Stylist.Status,
    val inst: String?,
    @SerializedName("whats_app")
    val whatsApp: String?,
    val telegram: String?,
    val description: String,
    @SerializedName("work_examples")
    val workExamples: List<WorkExample>,
    val services: List<StylistService>


) : Serializable {

    val fullName: String
        get() {
            // Only null is checked, so an empty lastName still adds a space: "Anna" and "" give
            // "Anna ".
            return if(lastName == null )
                firstName
            else
                firstName + " " + lastName
        }
}
