/*
 * Converts one network stylist item into the UI Stylist. Most fields are copied one to one, while
 * the address and status are rebuilt as the UI's own types.
 */
package com.veltania.dressup.ui.base.mapper

import com.veltania.dressup.data.network.response.stylist.StylistResponse
import com.veltania.dressup.ui.base.entity.Stylist

class StylistMapper() {

    fun map(stylist: StylistResponse.StylistItemResponse): Stylist {

        // A missing address stays null rather than becoming an empty Address.
        val address = if (stylist.address != null)
            Stylist.Address(stylist.address.addressString, stylist.address.lat, stylist.address.lng)
        else null

        return Stylist(id = stylist.id,
        firstName = stylist.firstName,
        lastName = stylist.lastName,
        image = stylist.image,
        address = address,
        isAccessAllowed = stylist.isAccessAllowed,
        inst = stylist.inst,
        isFavourite = stylist.isFavourite,
        status = Stylist.Status.values().findLast { it.name == stylist.status.name } ?: Stylist.Status.FREE)
        }
    }
