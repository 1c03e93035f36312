/*
 * One uploaded look photo from the server, with look_id linking it to its look.
 */
package com.veltania.dressup.data.network.response.looks

import com.google.gson.annotations.SerializedName

data class LookPhoto(
    val id: Int,
    val url: String,
    @SerializedName("look_id")
    val lookId: Int
)
