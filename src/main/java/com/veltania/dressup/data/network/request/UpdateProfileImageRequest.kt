/*
 * Request body with a single optional image id, which Gson writes under the key image_id.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.adapter.SerializedNull

data class UpdateProfileImageRequest(
    @SerializedName("image_id") @SerializedNull val imageId: Int? = null
)
