/*
 * Collects a stylist application form, keeping each entered value in a private field and turning
 * them into a StylistFormRequest on send. On creation it loads the user's profile into
 * profileData, which later supplies the photo check and a fallback phone number. Setters, or
 * setForm when restoring a saved form, update the fields; changes to the names, Instagram or the
 * offer switch rerun validateFields to update isSendButtonEnabled. Uploading an image stores the
 * returned id, which makeForm puts into the request. Async work goes through BaseViewModel's load
 * and loadNext, which publish into the DataModel LiveData fields.
 */
package com.veltania.dressup.ui.screen.profile.profileForm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.StylistFormRequest
import com.veltania.dressup.data.network.request.Switchers
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.LocationUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City

class ProfileFormViewModel(
    private val profileUseCase: ProfileUseCase,
    private val imageUseCase: ImageUseCase,
    private val locationUseCase: LocationUseCase,
    private val stylistsUseCase: StylistsUseCase,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * Set by setForm or setAddress and read by makeForm; while null, the request's lat, lng and
     * city name are all null.
     */
    private var location: UpdateProfileRequest.Address? = null
    private var imageUriUser: Uri? = null
    /**
     * Filled by uploadImage and cleared by deleteImage; makeForm sends whatever value it holds at
     * that moment.
     */
    private var imageResponseId: Int? = null

    val profileData = MutableLiveData<DataModel<ProfileResponse>>()
    val cityNameData = MutableLiveData<DataModel<UpdateProfileRequest.Address>>()
    /**
     * Starts false, so sending stays disabled until validateFields has seen every required value.
     */
    val isSendButtonEnabled = MutableLiveData(false)
    val updateResultData = MutableLiveData<DataModel<Unit>>()
    private val uploadImageData = MutableLiveData<DataModel<Unit>>()
    val stylistsFormData = MutableLiveData<DataModel<Unit>>()

    private var lastName = ""
    private var firstName = ""
    private var instagram = ""
    private var experience = ""
    private var onlineStylistCourse: Boolean = false
    private var onlineStyleCourse: Boolean = false
    private var onlineStyleMarathon: Boolean = false
    private var onlineMentoring: Boolean = false
    private var futureOnlineStylistCourse: Boolean = false
    private var futureOnlineStyleCourse: Boolean = false
    private var futureOnlineStyleMarathon: Boolean = false
    private var futureOnlineMentoring: Boolean = false
    private var offerSwitch: Boolean = false
    private var otherCourse = ""
    private var phoneNumber = ""

    /**
     * Null until a profile has been published, or when the current DataModel carries no result.
     */
    private fun getProfile(): ProfileResponse? = profileData.value?.result

    init {
        loadProfile()
    }

    private fun loadProfile() {
        // Emits the cached profile first when one exists, then the result of loadProfile, so
        // observers of profileData may receive two values.
        loadNext(profileData) {
            profileUseCase.loadCacheProfile()?.let { profile ->
                it.onNext(profile)
            }
            it.onNext(profileUseCase.loadProfile())
        }
    }

    /**
     * Restores every field except phoneNumber, then runs validateFields so the button state
     * matches the restored values.
     */
    fun setForm(form: StylistFormRequest) {
        location = UpdateProfileRequest.Address(
            form.address,
            form.lat,
            form.lng
        )
        imageResponseId = form.imageId
        lastName = form.lastName
        firstName = form.firstName
        instagram = form.inst
        // A missing experience becomes an empty string, which makeForm turns back into null.
        experience = form.experience.orEmpty()
        imageUriUser = form.imageUriUser
        // When the form carries a local image, it is uploaded again; on success the new id
        // replaces the imageId copied from the form above.
        imageUriUser?.let { uploadImage(it) }


        onlineStylistCourse = form.switchers.onlineStylistCourse
        onlineStyleCourse = form.switchers.onlineStyleCourse
        onlineStyleMarathon = form.switchers.onlineStyleMarathon
        onlineMentoring = form.switchers.onlineMentoring
        futureOnlineStylistCourse = form.switchers.futureOnlineStylistCourse
        futureOnlineStyleCourse = form.switchers.futureOnlineStyleCourse
        futureOnlineStyleMarathon = form.switchers.futureOnlineStyleMarathon
        futureOnlineMentoring = form.switchers.futureOnlineMentoring
        offerSwitch = form.switchers.offerSwitch
        otherCourse = form.anotherVariant
        validateFields()
    }

    /**
     * Only the first name, last name, Instagram and offer setters revalidate, because only those
     * fields decide isSendButtonEnabled.
     */
    fun setFirstName(firstName: String) {
        this.firstName = firstName
        validateFields()
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
        validateFields()
    }

    fun setInstagram(instagram: String) {
        this.instagram = instagram
        validateFields()
    }

    fun setExperience(experience: String) {
        this.experience = experience
    }

    fun setOnlineStylistCourse(onlineStylistCourse: Boolean) {
        this.onlineStylistCourse = onlineStylistCourse
    }

    fun setOnlineStyleCourse(onlineStyleCourse: Boolean) {
        this.onlineStyleCourse = onlineStyleCourse
    }

    fun setOnlineStyleMarathon(onlineStyleMarathon: Boolean) {
        this.onlineStyleMarathon = onlineStyleMarathon
    }

    fun setOnlineMentoring(onlineMentoring: Boolean) {
        this.onlineMentoring = onlineMentoring
    }

    fun setFutureOnlineStylistCourse(futureOnlineStylistCourse: Boolean) {
        this.futureOnlineStylistCourse = futureOnlineStylistCourse
    }

    fun setFutureOnlineStyleCourse(futureOnlineStyleCourse: Boolean) {
        this.futureOnlineStyleCourse = futureOnlineStyleCourse
    }

    fun setFutureOnlineStyleMarathon(futureOnlineStyleMarathon: Boolean) {
        this.futureOnlineStyleMarathon = futureOnlineStyleMarathon
    }

    fun setFutureOnlineMentoring(futureOnlineMentoring: Boolean) {
        this.futureOnlineMentoring = futureOnlineMentoring
    }

    fun setOtherCourse(otherCourse: String) {
        this.otherCourse = otherCourse
    }

    fun setOfferSwitch(offerSwitch: Boolean) {
        this.offerSwitch = offerSwitch
        validateFields()
    }

    /**
     * Stores the URI without uploading it, so imageResponseId keeps its previous value.
     */
    fun setImageFileUri(uri: Uri) {
        imageUriUser = uri
    }

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    // Sending needs both names, an Instagram account and the accepted offer
    private fun validateFields() {
        // For example, firstName "Ann" with an empty lastName gives false, so the button stays
        // disabled even when Instagram is set and the offer is accepted.
        val requiredFields = firstName.isNotEmpty() && lastName.isNotEmpty()
        val isValid = instagram.isNotEmpty() && offerSwitch && requiredFields
        isSendButtonEnabled.postValue(isValid)
    }

    fun isUserPhotoExist(): Boolean {
        // True when the loaded profile has an image URL or a local URI has been chosen.
        val hasCachedAvatar = profileData.value?.result?.image?.url != null
        val hasLocalAvatar = imageUriUser != null
        return hasCachedAvatar || hasLocalAvatar
    }

    fun deleteImage() {
        // The result is reported through updateResultData; the id and URI are cleared only after
        // deleteProfilePhoto returns, so if it throws they stay set.
        load(updateResultData) {
            profileUseCase.deleteProfilePhoto()
            imageResponseId = null
            imageUriUser = null
        }
    }

    fun uploadImage(uri: Uri) {
        load(uploadImageData) {
            // The returned id becomes the imageId of the next form that makeForm builds.
            val id = imageUseCase.uploadImage(uri, false).id
            imageResponseId = id
        }
    }

    fun findCityName() {
        load(cityNameData) {
            // The found address is only published in cityNameData; location changes only when
            // setAddress is called.
            locationUseCase.findCurrentCity()
        }
    }

    fun setAddress(addressLocation: City) {
        location = UpdateProfileRequest.Address(
            addressLocation.city,
            addressLocation.coords.lat,
            addressLocation.coords.lng
        )
    }

    fun makeForm(): StylistFormRequest {
        val courses = listOf(
            resourceProvider.getString(R.string.profile_form_online_stylist_course) to onlineStylistCourse,
            resourceProvider.getString(R.string.profile_form_online_style_course) to onlineStyleCourse,
            resourceProvider.getString(R.string.profile_form_online_style_marathon) to onlineStyleMarathon,
            resourceProvider.getString(R.string.profile_form_online_mentoring) to onlineMentoring
        )

        // Reuses the same four labels as courses, paired with the future flags.
        val futureCourses = listOf(
            resourceProvider.getString(R.string.profile_form_online_stylist_course) to futureOnlineStylistCourse,
            resourceProvider.getString(R.string.profile_form_online_style_course) to futureOnlineStyleCourse,
            resourceProvider.getString(R.string.profile_form_online_style_marathon) to futureOnlineStyleMarathon,
            resourceProvider.getString(R.string.profile_form_online_mentoring) to futureOnlineMentoring
        )

        // Prefers the entered phone; otherwise falls back to the loaded profile phone, or empty if
        // profileData has no result yet.
        val phone = phoneNumber.ifEmpty { getProfile()?.phone.orEmpty() }
        // Blank input such as "  " is sent as null rather than as whitespace.
        val experience = if (experience.isBlank()) null else experience
        // For example, if only onlineStyleCourse and onlineMentoring are true, onlineCourses holds
        // those two labels in list order.
        val onlineCourses = courses.filter { it.second }.map { it.first }
        val futureOnlineCourses = futureCourses.filter { it.second }.map { it.first }
        val lat = location?.lat
        val lng = location?.lng
        val cityName = location?.addressString
        // The raw switch values go out alongside the label lists; setForm reads them back to
        // restore each toggle.
        val switchers = Switchers(
            onlineStylistCourse = onlineStylistCourse,
            onlineStyleCourse = onlineStyleCourse,
            onlineStyleMarathon = onlineStyleMarathon,
            onlineMentoring = onlineMentoring,
            futureOnlineStylistCourse = futureOnlineStylistCourse,
            futureOnlineStyleCourse = futureOnlineStyleCourse,
            futureOnlineStyleMarathon = futureOnlineStyleMarathon,
            futureOnlineMentoring = futureOnlineMentoring,
            offerSwitch = offerSwitch
        )

        // Arguments are positional, so their order must match the StylistFormRequest constructor.
        val form = StylistFormRequest(
            imageResponseId,
            firstName,
            lastName,
            phone,
            instagram,
            experience,
            onlineCourses,
            futureOnlineCourses,
            lat,
            lng,
            cityName,
            imageUriUser,
            switchers,
            otherCourse
        )
        return form
    }

    fun send() {
        // The form is built inside the load block, so it reflects the field values at the time the
        // block runs.
        load(stylistsFormData) {
            // If an upload is still running, imageResponseId may still be null or hold the earlier
            // id.
            val form = makeForm()
            stylistsUseCase.sendStylistForm(form)
        }
    }
}
