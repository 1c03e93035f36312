/*
 * Gson-mapped body with an optional name and an optional season list read from "season".
 */
package com.veltania.dressup.data.network.response.catalog

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

data class CatalogBody(
    val name: String?,

    @SerializedName("season")
    val seasonEnum: List<SeasonEnum>?
)
