/*
 * Wraps the list of inspiration items held under the field data.
 */
package com.veltania.dressup.data.network.response

import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

class InspirationIdeasResponse(
    val data: List<InspirationResponse>
)
