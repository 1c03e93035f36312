/*
 * A pair of floats held by City; Serializable so that a City can be serialized whole.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation.entity

import java.io.Serializable

data class Coords(
    val lat: Float,
    val lng: Float
) : Serializable
