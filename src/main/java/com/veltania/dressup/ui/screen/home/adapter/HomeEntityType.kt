/*
 * Names one constant per kind of list entry; blank lines set apart the stylist video, images and
 * transformation groups.
 */
package com.veltania.dressup.ui.screen.home.adapter

enum class HomeEntityType {
    BANNERS,
    BANK_BANNER,
    INSPIRATION,
    INSPIRATION_ALL,
    STYLIST,
    STYLISTS_BUTTON,

    STYLIST_VIDEO_BUTTON,
    STYLIST_VIDEO,

    YOUR_IMAGES,

    STYLIST_VIDEO_TRANSFORMATION_BUTTON,
    STYLIST_VIDEO_TRANSFORMATION

}
