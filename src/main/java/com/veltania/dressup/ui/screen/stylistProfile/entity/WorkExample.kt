/*
 * One portfolio image of a stylist, held in StylistProfileModel.workExamples.
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import com.veltania.dressup.data.network.response.stylist.ImageResponse
import java.io.Serializable

data class WorkExample(
    val id: Int,
    val image: ImageResponse
) : Serializable
