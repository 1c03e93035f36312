/*
 * Contract for creating a link from a URL and removing one by its numeric id.
 */
package com.veltania.dressup.domain.useCase.links

import com.veltania.dressup.data.network.response.links.LinkResponse

interface LinksUseCase {
    suspend fun createLink(url: String): LinkResponse

    suspend fun removeLink(linkId: Int)
}
