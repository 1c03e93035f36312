/*
 * Holds a stylist profile read from JSON, where Gson maps the snake_case keys onto the fields. It
 * also works out two display values: a full name that falls back to a placeholder, and an absolute
 * link for the profile image.
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.URL_BASE
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.stylistProfile.entity.AddressClass
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import java.io.Serializable

data class StylistProfileDetailsResponse(
    val id: Int,
    val phone: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val role: String,
    val status: Stylist.Status,
    val inst: String?,
    @SerializedName("whats_app")
    val whatsApp: String?,
    val telegram: String?,
    val description: String?,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("is_access_allowed")
    var isAccessAllowed: Boolean,
    val address: AddressClass?,
    val image: ImageResponse?,
    @SerializedName("work_examples")
    val workExamples: List<WorkExample>,
    val services: List<StylistService>,
    val online: Boolean? = null,
    val readyToAcceptOrders: Boolean? = null,
    ) : Serializable {

    /**
     * The placeholder is returned only when both names are null; with both names present the two
     * are joined by one space.
     */
    val fullName: String
        get() = if (lastName != null) {
            // With only the last name present, for example lastName "Ivanova" and firstName null,
            // the result is just "Ivanova".
            if (firstName != null) firstName + " " + lastName else lastName
        } else {
            // With only the first name present, that name is returned on its own.
            firstName ?: "Безымянный стилист"
        }

    class ImageResponse(
        val id: Int,
        val url: String,
        var width: Int,
        var height: Int
    ) : Serializable {
        /**
         * Any url starting with "http", https included, is returned unchanged; otherwise it is
         * treated as relative to URL_BASE.
         */
        val link: String
            get() = if (url.startsWith("http")) {
                url
            } else {
                // The first character is dropped before appending, so "/media/a.jpg" becomes
                // URL_BASE followed by "media/a.jpg".
                URL_BASE + url.substring(1)
            }
    }
}
