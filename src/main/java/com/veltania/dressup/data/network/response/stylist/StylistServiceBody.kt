/*
 * Pairs one stylist service id with its price, serialized under the keys "stylist_service_id" and
 * "price".
 */
package com.veltania.dressup.data.network.response.stylist

import com.google.gson.annotations.SerializedName

data class StylistServiceBody (
    @SerializedName("stylist_service_id")
    val id: Int,
    @SerializedName("price")
    val cost: Int
)
