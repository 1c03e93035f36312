package com.veltania.dressup.ui.screen.profile.profileLocation.entity

import java.io.Serializable

/**
 * A city picked on the location screen; passed between screens as a navigation argument.
 */
data class City(
    val city: String,
    val coords: Coords
) : Serializable
