/*
 * A page of look photos, with Gson reading the list from the data key alongside paging meta.
 */
package com.veltania.dressup.data.network.response.looks

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.meta.Meta

data class LookPhotosResponse(
    @SerializedName("data")
    val photos: List<LookPhoto>,
    val meta: Meta
)
