/*
 * Models each list entry as one subtype of a sealed class, with every subtype carrying a String id
 * from the base. Some subtypes also hold a payload: banner carousels, inspirations, a stylist,
 * look photos or advertisement videos. The button and "all" subtypes hold only the id.
 */
package com.veltania.dressup.ui.screen.home.adapter

import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.data.network.response.looks.LookPhotosResponse
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.home.entity.Banner
import com.veltania.dressup.ui.screen.home.entity.BannerCarousel
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

/**
 * Sealed, so a when over HomeEntity can be exhaustive with no else branch; each data subtype
 * redeclares id, so id joins its equals and hashCode.
 */
sealed class HomeEntity(open val id: String) {
    data class Banners(override val id: String, val banners: List<BannerCarousel>) : HomeEntity(id)
    /**
     * banner is nullable, so this entry may exist with nothing to show.
     */
    data class BankBannerEntity(override val id: String, val banner: Banner?) : HomeEntity(id)
    data class InspirationEntry(override val id: String, val inspirations: List<InspirationResponse>) :
        HomeEntity(id)

    data class StylistEntry(override val id: String, val stylist: Stylist) : HomeEntity(id)
    /**
     * Holding only an id, two instances are equal exactly when their ids match.
     */
    data class StylistButtonEntry(override val id: String) : HomeEntity(id)
    data class LookBookEntry(override val id: String, val looks: LookPhotosResponse) : HomeEntity(id)
    data class InspirationAllEntry(override val id: String) : HomeEntity(id)
    data class StylistVideosTransformationButtonEntry(override val id: String) : HomeEntity(id)
    data class StylistVideosTransformationEntry(override val id: String, val video: List<BannersResponse.Advertisement>) : HomeEntity(id)
    data class StylistVideosButtonEntry(override val id: String) : HomeEntity(id)
    data class StylistVideosEntry(override val id: String, val video: List<BannersResponse.Advertisement>) : HomeEntity(id)
}
