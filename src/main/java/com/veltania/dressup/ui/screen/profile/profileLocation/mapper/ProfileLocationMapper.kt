/*
 * Turns each address suggestion into a City of its city and coords, keeping order and count.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation.mapper

import com.veltania.dressup.data.network.response.AddressesSuggestResponse
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City

class ProfileLocationMapper {

    fun map(addresses: List<AddressesSuggestResponse>): List<City> =
        addresses.map { City(it.city, it.coords) }
}
