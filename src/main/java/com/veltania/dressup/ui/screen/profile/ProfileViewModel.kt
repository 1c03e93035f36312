/*
 * Keeps profile screen state in LiveData holders wrapped in DataModel, each filled through
 * BaseViewModel's load or loadNext around one use-case call. loadProfile starts two independent
 * requests, the profile and the stylist form status. Access profiles, stylist profile and
 * subscription status load only when their own methods are called. A user id is also kept in
 * SettingsStorage's shared preferences, and dialog text goes out through a single event holder.
 */
package com.veltania.dressup.ui.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.data.network.response.StylistFormStatusResponse
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.SingleLiveEvent

class ProfileViewModel(
    private val profileUseCase: ProfileUseCase,
    private val stylistsUseCase: StylistsUseCase,
    private val settingsStorage: SettingsStorage,
    private val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    private val instagramUrl: String = ""

    val profileData = MutableLiveData<DataModel<ProfileResponse>>()
    val isFormAccepted = MutableLiveData<DataModel<StylistFormStatusResponse>>()
    val successDialogEvent = SingleLiveEvent<String>()

    /**
     * The mutable holder stays private and is exposed as read-only LiveData, so only this class
     * posts values; the same pairing repeats below.
     */
    private val _stylistProfileAccessPersons = MutableLiveData<DataModel<List<StylistProfileAccessPerson>>>()
    val stylistProfileAccessPersons: LiveData<DataModel<List<StylistProfileAccessPerson>>> = _stylistProfileAccessPersons

    private val _stylistProfileResponse = MutableLiveData<DataModel<StylistProfileResponse>>()
    val stylistProfileResponse: LiveData<DataModel<StylistProfileResponse>> = _stylistProfileResponse

    private val _subscriptionStatus = MutableLiveData<DataModel<ProfileSubscriptionResponse>>()
    val subscriptionStatus: LiveData<DataModel<ProfileSubscriptionResponse>> = _subscriptionStatus

    fun loadProfile() {
        // loadNext lets the block emit more than once: the cached profile first when one exists (a
        // null cache is skipped by let), then the network result, so the screen can show cached
        // data before the request returns.
        loadNext(profileData){
            profileUseCase.loadCacheProfile()?.let { onNext(it) }
            onNext(profileUseCase.loadProfile())
        }

        load(isFormAccepted) {
            stylistsUseCase.getStylistFormStatus()
        }
    }

    fun setSuccessDialog(dialogText: String) {
        successDialogEvent.value = dialogText
    }

    fun getAccessProfiles() {
        load(_stylistProfileAccessPersons) {
            stylistsUseCase.loadStylistAccessProfiles()
        }
    }

    fun getStylistProfile() {
        load(_stylistProfileResponse) {
            stylistsUseCase.loadStylistProfile()
        }
    }

    fun clearStylistProfile() {
        // Observers receive null here and must handle it as the cleared state.
        _stylistProfileResponse.value = null
    }

    fun saveXUserId(id: Int?) {
        // A null id removes the stored key rather than writing a value; commit writes
        // synchronously.
        if (id != null) {
            val editor = settingsStorage.sharedPref.edit()
            editor.putInt(Constants.SHARED_X_USER_ID, id)
            editor.commit()
        } else {
            settingsStorage.removeValue(Constants.SHARED_X_USER_ID)
        }
    }

    /**
     * getInt falls back to 0 when the key is absent, so after saveXUserId(null) this returns 0,
     * never null.
     */
    fun getXUserId(): Int? = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)

    fun getSubscriptionStatus() {
        // Subscription status is fetched through the settings use case, not the stylists one.
        load(_subscriptionStatus) {
            settingsUseCase.getSubscriptionStatus()
        }
    }
}
