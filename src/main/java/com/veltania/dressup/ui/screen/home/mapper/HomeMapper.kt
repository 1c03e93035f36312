/*
 * Converts banner response objects into the home screen's carousel and banner entities by copying
 * fields one to one, with no checks or defaults.
 */
package com.veltania.dressup.ui.screen.home.mapper

import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.ui.screen.home.entity.Banner
import com.veltania.dressup.ui.screen.home.entity.BannerCarousel

class HomeMapper {
    /**
     * The advertisement's name becomes slogan, its url becomes advertisementUrl, orderIndex
     * becomes order, and only the url of the nested image is kept.
     */
    fun mapAdvertisement(advertisement: BannersResponse.Advertisement) =
        BannerCarousel(
            id = advertisement.id,
            imageUrl = advertisement.image.url,
            advertisementUrl = advertisement.url,
            slogan = advertisement.name,
            order = advertisement.orderIndex,
        )


    /**
     * Only the image URL is kept, and it fills imageUrl.
     */
    fun mapBankBanner(banner: BannersResponse.BankBanner) = Banner(
        imageUrl = banner.image.url,
    )
}
