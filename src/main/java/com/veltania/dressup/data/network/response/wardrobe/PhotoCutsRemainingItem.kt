/*
 * Wraps the single remainingCount integer decoded from a network response.
 */
package com.veltania.dressup.data.network.response.wardrobe

data class PhotoCutsRemainingItem(
    val remainingCount: Int
)
