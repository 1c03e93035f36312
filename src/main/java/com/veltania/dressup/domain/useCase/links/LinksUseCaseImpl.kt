/*
 * Implements link creation and removal on top of the authenticated API service. Creation hands
 * back the service's parsed response directly. Removal instead inspects the raw HTTP response, so
 * a failed status is turned into a thrown error rather than returned.
 */
package com.veltania.dressup.domain.useCase.links

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.CreateLinkRequest
import com.veltania.dressup.data.network.response.links.LinkResponse
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel

class LinksUseCaseImpl(private val apiService: ApiAuthService) : LinksUseCase {
    override suspend fun createLink(url: String): LinkResponse {
        return apiService.createLink(CreateLinkRequest(url))
    }

    override suspend fun removeLink(linkId: Int) {
        val response = apiService.removeLink(linkId)
        // Both branches are wrapped in DataModel only so its throwable can be read. When that is
        // non-null, the error built from the HTTP message and status code is thrown, so callers
        // see a failed removal as an exception.
        response
            .isSuccessful
            .let { isSuccessful ->
                if (isSuccessful) {
                    DataModel.Success(Unit)
                } else {
                    DataModel.Error(
                        error = ThrowableFactory.getThrowable(
                            message = response.message(),
                            errorCode = response.code()
                        )
                    )
                }
            }
            .throwable?.let { throw it }
    }
}
