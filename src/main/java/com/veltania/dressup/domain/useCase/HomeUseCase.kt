/*
 * Passes home-screen requests to the authenticated API. Banners are repacked from just the
 * advertisement and bank banner fields, and inspirations are fetched by page, with the list taken
 * from the response's data field.
 */
package com.veltania.dressup.domain.useCase

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

class HomeUseCase(
    private val apiService: ApiAuthService
) {

    suspend fun loadBanners(): BannersResponse {
        val response = apiService.loadBanners()
        return BannersResponse(response.advertisement, response.bankBanner)
    }

    suspend fun loadInspirations(currentPage: Int, perPage: Int): List<InspirationResponse> {
        return apiService.loadInspirations(currentPage, perPage).data
    }

}
