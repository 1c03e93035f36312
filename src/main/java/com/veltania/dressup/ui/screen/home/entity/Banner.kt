/*
 * Holds a single image URL string for a home-screen banner.
 */
package com.veltania.dressup.ui.screen.home.entity

data class Banner (val imageUrl: String)
