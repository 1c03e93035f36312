/*
 * Decodes a data list of CatalogStuffItem plus a Meta object; the property names match the JSON
 * keys unchanged.
 */
package com.veltania.dressup.data.network.response.wardrobe

import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.data.network.response.meta.Meta

data class WardrobeResponse(
    val data: List<CatalogStuffItem>,
    val meta: Meta
)
