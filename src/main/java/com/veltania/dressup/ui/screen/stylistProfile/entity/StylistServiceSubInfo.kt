/*
 * Id and title of a service, nested inside StylistService under "stylist_service".
 */
package com.veltania.dressup.ui.screen.stylistProfile.entity

import java.io.Serializable

class StylistServiceSubInfo(
    val id: Int,
    val title: String
) : Serializable
