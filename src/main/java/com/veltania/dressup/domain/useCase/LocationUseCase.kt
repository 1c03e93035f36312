/*
 * Supplies location data for profile addresses: the device's current city and city suggestions for
 * a typed query. findCurrentCity turns the fused provider's callback-based last-location task into
 * a suspend call, then maps the coordinates to a city name with the platform Geocoder.
 * findCitiesForQuery reads and parses a JSON asset bundled in the app on every call and keeps the
 * entries whose name contains the query.
 */
package com.veltania.dressup.domain.useCase

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.response.AddressesSuggestResponse
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.Coords

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import org.json.JSONArray

class LocationUseCase(
    private val context: Context,
    ) {
    /**
     * No permission check happens in this class, so the caller must hold location permission
     * before calling findCurrentCity.
     */
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    suspend fun findCurrentCity(): UpdateProfileRequest.Address {
        // These are written inside the success listener before the coroutine resumes, so the
        // Address built at the end carries the resolved values.
        var cityName = ""
        var latitude = 0f
        var longitude = 0f

        // The city is resolved inside the success listener, right after the last known location arrives
        suspendCoroutine<String> { continuation ->
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    try {
                        // lastLocation can deliver null when no fix is known; the resulting
                        // exception is caught below and rethrown to the caller.
                        latitude = location.latitude.toFloat()
                        longitude = location.longitude.toFloat()
                        val geocoder = Geocoder(context, Locale.getDefault())
                        val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                        // Only one result is requested. A null list or a null locality gives an
                        // empty city name, while an empty list makes first() throw, which the
                        // catch passes on.
                        cityName = addresses?.first()?.locality ?: ""
                        continuation.resume(cityName)
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
                .addOnFailureListener { e ->
                    continuation.resumeWithException(e)
                }
        }

        return UpdateProfileRequest.Address(cityName, latitude, longitude)
    }

    fun findCitiesForQuery(query: String): List<AddressesSuggestResponse> {
        var json: String
        val citiesList = mutableListOf<AddressesSuggestResponse>()
        // The whole asset is read into memory on each call before any filtering.
        context.assets.open("test-countries.json").use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                json = reader.readText()
            }
        }

        val jsonArray = JSONArray(json)

        for (i in 0 until jsonArray.length()) {
            val city = jsonArray.getJSONObject(i).getString("name")
            val jsonCoords = jsonArray.getJSONObject(i).getJSONObject("coords")
            // lat and lng are stored as strings and parsed to Float for every entry, so one
            // non-numeric value throws for the whole query.
            val coords = Coords(
                lat = jsonCoords.getString("lat").toFloat(),
                lng = jsonCoords.getString("lng").toFloat()
            )
            // The match is a case-insensitive substring test, so the query "par" keeps "Paris". An
            // empty query keeps every entry in file order.
            if (city.contains(query, ignoreCase = true)) {
                citiesList.add(
                    AddressesSuggestResponse(city, coords)
                )
            }
        }
        return citiesList
    }
}
