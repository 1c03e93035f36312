package com.veltania.dressup.data.network.response.meta

/**
 * Paging data sent next to every paged "data" list.
 */
data class Meta(
    val pagination: Pagination
)
