package com.veltania.dressup.testing

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoding service, which Robolectric's own Geocoder shadow answers only per instance: every Geocoder
 * the app makes answers with the addresses a test sets here.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
