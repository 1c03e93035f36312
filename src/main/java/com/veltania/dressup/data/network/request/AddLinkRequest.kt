package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Attaches a link created earlier through POST links.
 */
data class AddLinkRequest(
    @SerializedName("link_id") val link_id: Int
)
