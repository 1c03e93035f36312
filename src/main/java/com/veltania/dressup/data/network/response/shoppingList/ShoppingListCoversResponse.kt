/*
 * Holds a page of covers, with Gson mapping the JSON "data" array to covers, plus meta.
 */
package com.veltania.dressup.data.network.response.shoppingList

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.meta.Meta

data class ShoppingListCoversResponse(
  @SerializedName("data") val covers: List<ShoppingListCover>,
  val meta: Meta
)
