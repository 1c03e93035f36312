/*
 * Shows and edits a stylist profile form. Each text field, checkbox and switch pushes its value
 * into ProfileFormViewModel as it changes, and the send button asks the view model to submit.
 * Screen data comes from three sources: the loaded profile (profileData), navigation arguments
 * that carry a form snapshot back from the crop and location screens, and a cropped image left in
 * the back stack entry. Before opening those screens the fragment passes viewModel.makeForm(), so
 * typed values survive the round trip. A successful submit posts a fragment result under
 * FORM_REQUEST and pops the screen.
 */
package com.veltania.dressup.ui.screen.profile.profileForm

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.clear
import coil.load
import coil.transform.CircleCropTransformation

import com.fondesa.kpermissions.anyGranted
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.extension.liveData
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.databinding.FragmentProfileFormBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.cropImage.CropImageFragment
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditFragmentDirections
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.Coords
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.getFont
import com.veltania.dressup.ui.utils.openUrl
import com.redmadrobot.inputmask.MaskedTextChangedListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFormFragment : BaseFragment() {

    /**
     * Request key and bundle key for the result posted after a successful submit. A listener on
     * the previous screen must use the same pair to read the success message.
     */
    companion object {
        const val FORM_REQUEST = "ProfileFormFragment_form_request"
        const val FORM_RESULT = "ProfileFormFragment_form_result"
    }

    /**
     * The delegate ties the binding to the fragment lifecycle. It is inflated from the fragment's
     * own layoutInflater without a parent.
     */
    private val binding: FragmentProfileFormBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProfileFormBinding.inflate(layoutInflater)
    }

    internal val viewModel: ProfileFormViewModel by viewModel()

    private val safeArgs: ProfileFormFragmentArgs by navArgs()

    /**
     * Lazy, so the font is resolved only once the view exists. It falls back to Typeface.DEFAULT
     * when getFont returns null.
     */
    private val fontLight: Typeface by lazy {
        binding.root.context.getFont(R.font.nunitosans_light) ?: Typeface.DEFAULT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        return binding.root
    }


    /**
     * Listeners are attached before the fields are filled from the arguments, so the setText and
     * isChecked assignments below also pass through the view model setters. A checkbox listener
     * fires only when its state actually changes. setPhoneListener and observeBackStack run here
     * because they need binding and viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        setPhoneListener()
        observeBackStack()
        // formData is present when returning from the crop or location screen. setForm restores
        // the view model state first, then the views are filled to match. The location argument is
        // applied only in this case.
        safeArgs.formData?.let { form ->
            viewModel.setForm(form)
            with(binding) {
                etName.setText(form.firstName)
                etLastName.setText(form.lastName)
                etInstagram.setText(form.inst)
                etExperience.setText(form.experience)
                etOther.setText(form.anotherVariant)
                tvLocation.text = safeArgs.location.city
                cbOnlineStylistCourse.isChecked = form.switchers.onlineStylistCourse
                cbOnlineStyleCourse.isChecked = form.switchers.onlineStyleCourse
                cbOnlineStyleMarathon.isChecked = form.switchers.onlineStyleMarathon
                cbOnlineMentoring.isChecked = form.switchers.onlineMentoring
                cbFutureOnlineStylistCourse.isChecked = form.switchers.futureOnlineStylistCourse
                cbFutureOnlineStyleCourse.isChecked = form.switchers.futureOnlineStyleCourse
                cbFutureOnlineStyleMarathon.isChecked = form.switchers.futureOnlineStyleMarathon
                cbFutureOnlineMentoring.isChecked = form.switchers.futureOnlineMentoring
                smOffer.isChecked = form.switchers.offerSwitch
            }
            safeArgs.location.apply { viewModel.setAddress(this) }
        }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }

        // The delete option appears only when the view model reports an existing photo. It clears
        // the photo in the view model and resets the avatar through selectImageUri(null), the same
        // entry point that camera and gallery picks use.
        binding.ivAvatar.setOnClickListener {
            val options = if (viewModel.isUserPhotoExist()) {
                listOf(PickUpImageEntity.Button(
                    title = getString(R.string.delete_photo),
                    textColor = R.color.commonTextNegative,
                    action = {
                        viewModel.deleteImage()
                        selectImageUri(null)
                    }
                ))
            } else null

            PickUpImageBottomSheetDialog().show(
                childFragmentManager,
                PickUpImageEntity(
                    takeFromCameraButton = ::selectImageUri,
                    takeFromGalleryButton = { selectImageUri(it) },
                    additionalButtons = options
                )
            )
        }

        // Each change sends the whole current text, so the view model always holds the latest
        // field value.
        binding.etName.addTextChangedListener {
            viewModel.setFirstName(it.toString())
        }
        binding.etLastName.addTextChangedListener {
            viewModel.setLastName(it.toString())
        }
        binding.etInstagram.addTextChangedListener {
            viewModel.setInstagram(it.toString())
        }
        binding.etExperience.addTextChangedListener {
            viewModel.setExperience(it.toString())
        }
        binding.etOther.addTextChangedListener {
            viewModel.setOtherCourse(it.toString())
        }

        binding.clLocation.setOnClickListener {
            checkPermissionAndShowDialog()
        }

        binding.cbOnlineStylistCourse.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOnlineStylistCourse(isChecked)
        }
        binding.cbOnlineStyleCourse.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOnlineStyleCourse(isChecked)
        }
        binding.cbOnlineStyleMarathon.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOnlineStyleMarathon(isChecked)
        }
        binding.cbOnlineMentoring.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOnlineMentoring(isChecked)
        }
        binding.cbFutureOnlineStylistCourse.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFutureOnlineStylistCourse(isChecked)
        }
        binding.cbFutureOnlineStyleCourse.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFutureOnlineStyleCourse(isChecked)
        }
        binding.cbFutureOnlineStyleMarathon.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFutureOnlineStyleMarathon(isChecked)
        }
        binding.cbFutureOnlineMentoring.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFutureOnlineMentoring(isChecked)
        }

        binding.smOffer.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOfferSwitch(isChecked)
        }

        // The button's enabled state comes from isSendButtonEnabled in initObservers.
        binding.tvSend.setOnClickListener { viewModel.send() }

        // LinkMovementMethod is required for the ClickableSpan below to receive taps.
        binding.tvOffer.movementMethod = LinkMovementMethod.getInstance()
        // Builds the agreement text followed by the conditions phrase. The phrase is clickable,
        // tinted with commonBackgroundQuartenary and not underlined. The StyleSpan then covers
        // everything from styleStart (0 here) to the end.
        binding.tvOffer.text = buildSpannedString {
            val flag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            val styleStart = length
            append(getString(R.string.profile_form_agree))
            inSpans(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        openOffer()
                    }
                },
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.commonBackgroundQuartenary
                    )
                )
            ) {
                append(getString(R.string.profile_form_conditions))
            }
            // StyleSpan takes only a style int, so this applies fontLight's style flags, not the
            // light font family itself. SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start
            // take the span, while text appended after the end does not.
            setSpan(StyleSpan(fontLight.style), styleStart, length, flag)
        }
    }

    /**
     * Does nothing once the fragment is detached, because context is null then.
     */
    private fun openOffer() {
        context?.openUrl("https://dressing-service.example/documents/agreement/user/", true)
    }

    /**
     * A null uri resets the avatar, and clear() cancels any pending Coil request so it cannot
     * overwrite the placeholder. A non-null uri opens the crop screen with the current form
     * snapshot, and the cropped result comes back through observeBackStack.
     */
    internal fun selectImageUri(uri: Uri?) {
        if (uri == null) {
            binding.ivAvatar.clear()
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_empty)
        } else {
            findNavController().navigate(
                ProfileFormFragmentDirections.cropImage(
                    viewModel.makeForm(),
                    uri.toString()
                )
            )
        }
    }

    /**
     * There are three outcomes. Without coarse location permission, the rationale dialog is shown.
     * With permission and a location already displayed, the location screen opens and a city
     * lookup also starts. With permission and an empty location, only the lookup runs, and its
     * result fills tvLocation via cityNameData.
     */
    private fun checkPermissionAndShowDialog() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            showLocationRationale()
        } else if (binding.tvLocation.text.isNotBlank()) {
            findNavController().navigate(
                ProfileEditFragmentDirections.openLocation(
                    viewModel.makeForm(),
                    true
                )
            )
            viewModel.findCityName()
        } else {
            viewModel.findCityName()
        }
    }

    /**
     * Allow starts the system permission request. Cancel still opens the location screen with the
     * current form, so a location can be set without granting permission.
     */
    private fun showLocationRationale() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_edit_permission_title)
            .setMessage(R.string.profile_edit_permission_info)
            .setPositiveButton(R.string.permission_allow) { dialog, _ ->
                requestLocationPermissions()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.permission_cancel) { dialog, _ ->
                dialog.dismiss()
                findNavController().navigate(
                    ProfileEditFragmentDirections.openLocation(
                        viewModel.makeForm(),
                        true
                    )
                )
            }
            .show()
    }

    /**
     * Asks for coarse and fine location together. If either is granted, the city lookup starts. If
     * none is granted but a rationale should be shown, the dialog reappears. Any other outcome
     * leaves the screen unchanged.
     */
    private fun requestLocationPermissions() {
        val request = permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()
        request.liveData()
            .observe(viewLifecycleOwner) { status ->
                when {
                    status.anyGranted() -> viewModel.findCityName()
                    status.anyShouldShowRationale() -> showLocationRationale()
                }
            }
        request.send()
    }

    private fun initObservers() {
        // Only a present result is applied; a missing result is ignored.
        viewModel.profileData.observe(viewLifecycleOwner) {
            it.result?.let(::initProfile)
        }
        // Only errors are surfaced, since loading and success need no view change here.
        viewModel.updateResultData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> showErrorMessage(it, binding.root)
                is DataModel.Loading -> {}
                is DataModel.Success -> {} // nothing to do
            }
        }
        viewModel.isSendButtonEnabled.observe(viewLifecycleOwner) {
            binding.tvSend.isEnabled = it
        }
        // The address is applied only when the string and both coordinates are non-null. A partial
        // lookup result leaves the shown location and the view model address untouched.
        viewModel.cityNameData.observe(viewLifecycleOwner) {
            it.result?.let { result ->
                if (result.addressString != null && result.lat != null && result.lng != null) {
                    viewModel.setAddress(
                        City(
                            city = result.addressString,
                            coords = Coords(
                                lat = result.lat,
                                lng = result.lng
                            )
                        )
                    )
                    binding.tvLocation.text = result.addressString
                }
            }
        }
        // The result is set before popping, so the previous screen's listener gets the success
        // message once that screen is started again.
        viewModel.stylistsFormData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> {
                    showErrorMessage(it, binding.root)
                }
                is DataModel.Loading -> {}
                is DataModel.Success -> {
                    setFragmentResult(
                        FORM_REQUEST,
                        bundleOf(FORM_RESULT to getString(R.string.profile_form_success))
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    // Receives the image returned by the crop screen
    private fun observeBackStack() {
        // Reads the current entry's SavedStateHandle, where the crop screen leaves its result.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Uri>(CropImageFragment.CROPPED_IMAGE_URI_KEY)?.observe(viewLifecycleOwner) {
                // Null is skipped. It is also the value written back at the end, so the same image
                // is not handled twice.
                if (it == null) return@observe
                // When the arguments already carry imageUriUser, that Uri is shown, stored and
                // uploaded instead of the returned one.
                binding.ivAvatar.load(safeArgs.formData?.imageUriUser ?: it)
                viewModel.setImageFileUri(safeArgs.formData?.imageUriUser ?: it)
                viewModel.uploadImage(safeArgs.formData?.imageUriUser ?: it)
                // Clearing the key stops a recreated view, which observes the same handle again,
                // from reloading and re-uploading the image.
                handle.set<Uri>(CropImageFragment.CROPPED_IMAGE_URI_KEY, null)
            }
    }

    /**
     * Values carried in the arguments win over the loaded profile. The avatar and names come from
     * the server only when formData lacks them, so edits made before visiting another screen are
     * kept. A server image is circle-cropped, while a local imageUriUser is loaded as is.
     */
    private fun initProfile(data: ProfileResponse) {
        if (safeArgs.formData?.imageUriUser == null) {
            if (data.image?.url == null) {
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_empty)
            } else {
                binding.ivAvatar.load(data.image.url) {
                    transformations(CircleCropTransformation())
                }
            }
        } else {
            binding.ivAvatar.load(safeArgs.formData?.imageUriUser)
        }
        if (data.firstName != null && safeArgs.formData?.firstName == null) {
            binding.etName.setText(data.firstName)
            // Moves the cursor to the end of the filled name.
            binding.etName.setSelection(data.firstName.length)
        }
        if (data.lastName != null && safeArgs.formData?.lastName == null) {
            binding.etLastName.setText(data.lastName)
            binding.etLastName.setSelection(data.lastName.length)
        }
        // The profile's number is passed on as loaded; later edits reach the view model through
        // the phone field's listener.
        binding.etPhone.setText(data.phone)
        viewModel.setPhoneNumber(data.phone)
        data.address?.let {
            if (it.addressString != null) {
                // Shows the argument's city unless it is blank, in which case the profile's
                // address string is used. Nothing changes when the profile has no address string.
                binding.tvLocation.text = safeArgs.location.city.ifBlank { it.addressString }
            }
        }
    }

    /**
     * Formats the phone field with the mask and reports only the digits inside the brackets,
     * prefixed with "+". For example, typing 79991234567 shows "+ 7 999 123 45 67" and sends
     * "+79991234567". The value is sent on every change, whether or not the mask is filled, so the
     * view model also sees partial numbers.
     */
    private fun setPhoneListener() {
        val listener = MaskedTextChangedListener(
            "+ [0] [000] [000] [00] [00]",
            binding.etPhone,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    viewModel.setPhoneNumber("+$extractedValue")
                }
            }
        )
        binding.etPhone.addTextChangedListener(listener)
    }
}
