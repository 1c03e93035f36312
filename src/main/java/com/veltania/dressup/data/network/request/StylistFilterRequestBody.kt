/*
 * Filter criteria in which every field may be null, with snake_case JSON names for the cost
 * bounds.
 */
package com.veltania.dressup.data.network.request

import com.google.gson.annotations.SerializedName

class StylistFilterRequestBody (
    @SerializedName("min_cost") val minCost: Int?,
    @SerializedName("max_cost") val maxCost: Int?,
    val request: String?,
    val services: List<Int>?
)
