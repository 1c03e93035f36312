/*
 * Plain class rather than a data class, so instances compare by identity.
 */
package com.veltania.dressup.ui.screen.home.entity

class StylistVideo(
    val url: String,
    val title: String,
    val author: String
)
