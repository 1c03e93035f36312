/*
 * Gson model that maps the "data" array to a list of catalog items.
 */
package com.veltania.dressup.data.network.response.catalog

import com.google.gson.annotations.SerializedName

data class CatalogItemsResponse(
    @SerializedName("data")
    val items: List<CatalogStuffItem>
)
