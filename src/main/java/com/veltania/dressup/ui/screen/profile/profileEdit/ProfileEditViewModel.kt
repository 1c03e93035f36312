/*
 * Backs the profile edit screen. It loads the cached profile and then a fresh one into
 * profileData, and keeps the edited names, address and photo in private fields. Each setter
 * records its value and then recomputes isSaveButtonEnabled against the loaded profile.
 * uploadImage only stores the returned image id, which save() later sends along with the names and
 * address.
 */
package com.veltania.dressup.ui.screen.profile.profileEdit

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.LocationUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class ProfileEditViewModel(
    private val profileUseCase: ProfileUseCase,
    private val locationUseCase: LocationUseCase,
    private val imageUseCase: ImageUseCase,
) : BaseViewModel() {

    /**
     * Null until loadProfile has emitted, so every comparison in checkSaveButtonEnabled sees null
     * fields before then.
     */
    private val profile: ProfileResponse?
        get() = this.profileData.value?.result

    val profileData: MutableLiveData<DataModel<ProfileResponse>> = MutableLiveData()
    private var firstName: String = ""
    private var lastName: String? = null
    private var cityName: UpdateProfileRequest.Address? = null
    private var imageUriUser: Uri? = null
    val cityNameData = MutableLiveData<DataModel<UpdateProfileRequest.Address>>()
    private var imageResponseId: Int? = null
    val isSaveButtonEnabled = MutableLiveData(false)
    val updateResultData = MutableLiveData<DataModel<Unit>>()
    val uploadImageData = MutableLiveData<DataModel<Unit>>()

    init {
        loadProfile()
    }

    private fun loadProfile() {
        loadNext(profileData) { listener ->
            profileUseCase.loadCacheProfile()?.also {
                listener.onNext(it)
            }
            // The cached profile, if any, is emitted first and then replaced by the network
            // result. The button state is computed only after the fresh profile is in place.
            listener.onNext(profileUseCase.loadProfile())
            checkSaveButtonEnabled()
        }
    }

    fun setName(name: String) {
        this.firstName = name
        checkSaveButtonEnabled()
    }

    fun setLastName(lastName: String) {
        // A blank entry such as "  " becomes null, so it matches a profile with no last name and
        // does not count as a change.
        this.lastName = if (lastName.isBlank()) null else lastName
        checkSaveButtonEnabled()
    }

    fun setImageFileUri(uri: Uri) {
        this.imageUriUser = uri
        checkSaveButtonEnabled()
    }

    fun isUserPhotoExist(): Boolean = profileData.value?.result?.image?.url != null || this.imageUriUser != null

    fun setAddress(address: UpdateProfileRequest.Address? = null, city: String? = null) {
        // If both are given, city wins. For example, setAddress(addr, "Oslo") stores
        // Address("Oslo") and ignores addr.
        cityName = if (city != null) UpdateProfileRequest.Address(city) else address
        checkSaveButtonEnabled()
    }

    fun deleteImage() {
        // Not updateResultData: its Success closes the screen, which belongs to save() only.
        load(uploadImageData) {
            profileUseCase.deleteProfilePhoto()
            imageResponseId = null
            imageUriUser = null
            checkSaveButtonEnabled()
        }
    }

    fun uploadImage(uri: Uri) {
        load(uploadImageData) {
            val imageResponse = imageUseCase.uploadImage(imageUri = uri, isNeedBgRemove = false)
            // The id is only kept here. The profile itself is not updated until save() passes it
            // as imageId.
            imageResponseId = imageResponse.id
        }
    }

    fun save() {
        load(updateResultData) {
            profileUseCase.updateProfile(
                lastName = lastName,
                firstName = firstName,
                imageId = imageResponseId,
                address = cityName
            )
        }
    }

    fun findCityName() {
        load(cityNameData) { locationUseCase.findCurrentCity() }
    }

    private fun checkSaveButtonEnabled() {
        val isNotChangeName = profile?.firstName == this.firstName && profile?.lastName == this.lastName
        // A name counts as a change only if it differs and the first name is non-empty. For
        // example, profile "Ann" with an edited "" gives false.
        val isNotChangeNameWithFormattedValid = if (isNotChangeName) false else this.firstName.isNotEmpty()
        // An address that was never set counts as unchanged
        val isNotChangeAddress = this.cityName == null || this.cityName?.addressString == profile?.address?.addressString

        val enabled = isNotChangeNameWithFormattedValid || !isNotChangeAddress || this.imageUriUser != null
        // postValue lets this run from the loaders' blocks as well as from the setters.
        isSaveButtonEnabled.postValue(enabled)
    }
}
