/*
 * Contact pair that Gson serialises under the capitalised keys Phone and Email.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("Email")
    val email: String
)
