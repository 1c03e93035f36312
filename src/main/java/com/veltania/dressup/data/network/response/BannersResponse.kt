/*
 * Banner payload parsed by Gson: a list of advertisements and an optional bank banner, whose slug
 * stays a plain string.
 */
package com.veltania.dressup.data.network.response

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

data class BannersResponse(
    val advertisement: List<Advertisement>,
    @SerializedName("bank_banner")
    val bankBanner: BankBanner?
) {
    data class Advertisement(
        val id: Int,
        val url: String,
        val name: String,
        val author: String?,
        @SerializedName("order_index")
        val orderIndex: Int,
        val slug: Slug,
        val image: Image
    ) {

        /**
         * Gson matches the hyphenated wire values to these constants by their SerializedName.
         */
        enum class Slug() {
            @SerializedName("adv-banner")
            ADV_BANNER,
            @SerializedName("stylist-video")
            STYLIST_VIDEO,
            @SerializedName("transform-n2b")
            TRANSFORM_N2B
        }
    }

    data class BankBanner (
        val id: Int,
        val image: Image,
        val slug: String
    )
}
