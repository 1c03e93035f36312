/*
 * Holds a stylist's full profile decoded from JSON, mapping snake_case keys through
 * SerializedName, and derives a display name from it; being Serializable, it can be passed whole
 * between components.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.stylistProfile.entity.AddressClass
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import java.io.Serializable

data class StylistProfileResponse(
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
    var inst: String?,
    @SerializedName("whats_app")
    var whatsApp: String?,
    var telegram: String?,
    val description:String,
    @SerializedName("work_examples")
    val workExamples: List<WorkExample>,
    val services: List<StylistService>
): Serializable{
    /**
     * Joins the names with one space only when lastName is present, so "Anna" and "Lee" give "Anna
     * Lee", while a null lastName yields firstName alone.
     */
    val fullName : String get() = if(lastName != null) "${firstName} ${lastName}" else firstName

    // Hash from the id, consistent with the generated field-based equals
    override fun hashCode(): Int = id.hashCode()
}
