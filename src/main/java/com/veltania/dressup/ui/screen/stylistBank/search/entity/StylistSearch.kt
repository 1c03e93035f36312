/*
 * Pairs a stylist result with the search query it was found for.
 */
package com.veltania.dressup.ui.screen.stylistBank.search.entity

import com.veltania.dressup.data.network.response.stylist.StylistResponse

data class StylistSearch(val data: StylistResponse.StylistItemResponse,
               var query :String)
