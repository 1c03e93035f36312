/*
 * Receipt model for Gson with capitalised keys, holding contact email and phone, a company email,
 * a taxation string and a list of TinkoffPaymentItems.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.entity

import com.google.gson.annotations.SerializedName

class Receipt(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("EmailCompany")
    val emailCompany: String,
    @SerializedName("Taxation")
    val taxation: String,
    @SerializedName("Items")
    val items: List<TinkoffPaymentItems>
)
