/*
 * Form review states, read from the lowercase JSON values sent, accepted and rejected.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName

enum class FormStatus {
    @SerializedName("sent")
    SENT,
    @SerializedName("accepted")
    ACCEPTED,
    @SerializedName("rejected")
    REJECTED
}
