/*
 * Loads the stylists for the access-control screen into LiveData and changes one stylist's access
 * flag optimistically. Loading starts when the ViewModel is created. Each update first shows the
 * new value with the row locked, then calls the use case, then unlocks the row. Every row edit
 * goes through updateStylist on the main looper.
 */
package com.veltania.dressup.ui.screen.profile.accessControl

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.mapper.StylistMapper
import com.veltania.dressup.ui.screen.profile.accessControl.entity.AccessControlStylist
import com.veltania.dressup.ui.utils.SingleLiveEvent

class AccessControlViewModel(
    private val stylistsUseCase: StylistsUseCase,
    private val stylistMapper: StylistMapper,
) : BaseViewModel() {

    val stylistsData = MutableLiveData<DataModel<List<AccessControlStylist>>>()
    val updateAccessStylistData = SingleLiveEvent<DataModel<Boolean>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        loadStylists()
    }

    private fun loadStylists() {
        load(stylistsData) {
            // Each stylist the use case returns is mapped and wrapped for display.
            stylistsUseCase.loadAccessStylists(1, 100).map {
                AccessControlStylist(stylistMapper.map(it))
            }
        }
    }

    fun updateAccessControlStylist(stylistId: Int, isAllow: Boolean) {
        // Shows the requested value at once with the row locked, before the use case answers;
        // toggling stylist 7 to true shows true with a spinner right away.
        updateStylist(stylistId, isAllow, true)
        // The first lambda writes the opposite of isAllow back with the row unlocked, which puts
        // the row back to what it showed before the toggle.
        load(updateAccessStylistData, {
            updateStylist(stylistId, !isAllow, false)
        }) {
            stylistsUseCase.updateAccessControlStylist(stylistId, isAllow)
            // This line runs only if the use case call returned without throwing; it keeps the new
            // value and unlocks the row.
            updateStylist(stylistId, isAllow, false)
            isAllow
        }
    }

    private fun updateStylist(stylistId: Int, isAllow: Boolean, isUpdating: Boolean) {
        mainHandler.post {
            // With no loaded result the list starts empty, and an id that is not found leaves the
            // list unchanged; a Success is still posted in both cases.
            val stylists = (stylistsData.value?.result ?: emptyList()).toMutableList()
            val stylistIndex = stylists.indexOfFirst { it.stylist.id == stylistId }
            if (stylistIndex >= 0) {
                val stylist = stylists[stylistIndex]
                stylists[stylistIndex] = stylist.copy(
                    stylist = stylist.stylist.copy(isAccessAllowed = isAllow),
                    isUpdating = isUpdating
                )
            }
            // Running on the main thread lets this be called off the main thread, one update at a time.
            stylistsData.value = DataModel.Success(stylists)
        }
    }
}
