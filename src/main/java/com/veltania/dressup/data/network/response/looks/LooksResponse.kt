/*
 * A page of looks, with the list read from the data key and its meta.
 */
package com.veltania.dressup.data.network.response.looks

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.meta.Meta

data class LooksResponse(
    @SerializedName("data")
    val looks: List<Look>,
    val meta: Meta
)
