/*
 * Turns search queries into city lists for the location screen and publishes them through
 * citiesResponse. Each query runs through the base class's loadDebounce, and the use case result
 * is mapped to City models.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation

import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.domain.useCase.LocationUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City
import com.veltania.dressup.ui.screen.profile.profileLocation.mapper.ProfileLocationMapper

/**
 * Debounce delay passed to loadDebounce for every search query.
 */
private const val DEBOUNCE_DURATION = 200L

class ProfileLocationViewModel(
    private val locationUseCase: LocationUseCase,
    private val mapper: ProfileLocationMapper
) : BaseViewModel() {

    /**
     * The fragment observes this and reads only the DataModel's result.
     */
    val citiesResponse = MutableLiveData<DataModel<List<City>>>()

    fun loadCitiesForQuery(query: String) {
        loadDebounce(citiesResponse, DEBOUNCE_DURATION) {
            mapper.map(locationUseCase.findCitiesForQuery(query))
        }
    }

}
