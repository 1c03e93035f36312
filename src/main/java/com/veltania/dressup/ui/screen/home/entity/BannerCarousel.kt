/*
 * Describes one carousel banner: image, link, slogan, ordering value, and a mutable progress
 * counter.
 */
package com.veltania.dressup.ui.screen.home.entity

data class BannerCarousel(
    var progressId: Int = 0,
    val id: Int,
    val imageUrl: String,
    val advertisementUrl: String,
    val slogan: String,
    val order: Int
)
