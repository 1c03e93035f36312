package com.veltania.dressup.data.network.response.projects

import com.veltania.dressup.data.network.response.meta.Meta

/**
 * A paged list: the items under "data", the paging under "meta".
 */
data class BaseResponse<T>(
    val data: List<T>,
    val meta: Meta
)
