/*
 * Runs the profile edit screen: it fills the form from the view model's profile data, pushes each
 * edit back through the view model's setters, and leaves saving to the view model's save. Avatar
 * changes go out to a crop screen and come back through this back stack entry's saved state, where
 * they are shown, stored and uploaded. The location row checks the coarse location permission,
 * then either asks for it or starts a city lookup whose result fills the address. The phone row
 * opens a separate screen whose outcome arrives as a fragment result.
 */
package com.veltania.dressup.ui.screen.profile.profileEdit

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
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
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.databinding.FragmentProfileEditBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.authSms.AuthSmsFragment
import com.veltania.dressup.ui.screen.cropImage.CropImageFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showSuccessMessage
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditFragment : BaseFragment() {

    /**
     * Inflated from the fragment's own layoutInflater rather than the inflater given to
     * onCreateView, which only returns the root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProfileEditBinding.inflate(layoutInflater)
    }
    internal val viewModel: ProfileEditViewModel by viewModel()
    private val safeArgs: ProfileEditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdjustPan()
        // The phone mask is attached before the observers, so phone text later set from the
        // profile goes through the mask.
        setPhoneListener()
        initObservers()
        initViews()

        // Reads the back stack entry that is current while this view is being created, so crop
        // results stored under it reach this screen.
        observeBackStack()
    }

    private fun initViews() = with(binding) {
        ivBack.setOnClickListener { findNavController().popBackStack() }
        ivAvatar.setOnClickListener {
            // The delete option is offered only when the view model reports an existing photo.
            // Deleting clears the photo in the view model and then resets the avatar to the
            // placeholder.
            val list = if (viewModel.isUserPhotoExist()) {
                listOf(
                    PickUpImageEntity.Button(
                        title = getString(R.string.delete_photo),
                        textColor = R.color.commonTextNegative,
                        action = {
                            viewModel.deleteImage()
                            selectImageUri(uri = null)
                        }
                    )
                )
            } else {
                null
            }
            // Camera and gallery picks both go to selectImageUri, so every picked image passes
            // through the crop screen before it is used.
            PickUpImageBottomSheetDialog().show(
                childFragmentManager, PickUpImageEntity(
                    takeFromCameraButton = ::selectImageUri,
                    takeFromGalleryButton = ::selectImageUri,
                    additionalButtons = list
                )
            )
        }
        // Fires on every change, including setText in initProfile, so the loaded names are also
        // written back into the view model.
        etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setLastName(lastName = s.toString())
            }
        })
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(name = s.toString())
            }
        })
        clLocation.setOnClickListener { checkPermissionAndShowDialog() }
        telPhone.setOnClickListener {
            findNavController().navigate(
               ProfileEditFragmentDirections.openChangePhone()
            )
        }
        // The outcome comes back through updateResultData, which closes the screen on success.
        tvSave.setOnClickListener { viewModel.save() }

    }

    internal fun selectImageUri(uri: Uri?) {
        // Clearing first cancels any pending Coil load, so a late image cannot replace the
        // placeholder.
        if (uri == null) {
            binding.ivAvatar.clear()
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_empty)
        } else {
            // The picked uri is not shown yet; the cropped one returns through observeBackStack.
            findNavController().navigate(
                ProfileEditFragmentDirections.cropImage(null, uri.toString())
            )
        }
    }

    private fun initObservers() {
        viewModel.profileData.observe(viewLifecycleOwner) { dataRx ->
            dataRx.result?.let { profile ->
                initProfile(profile)
            }
        }
        // Success closes the screen and Error shows a message; Loading and any other state change
        // nothing.
        viewModel.updateResultData.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Error -> {
                    showErrorMessage(dataModel, binding.root)
                }
                is DataModel.Loading -> Unit
                is DataModel.Success -> findNavController().popBackStack()
                else -> Unit
            }
        }
        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) {
            binding.tvSave.isEnabled = it
        }
        // The resolved address is stored for saving and shown in the location label.
        viewModel.cityNameData.observe(viewLifecycleOwner) { data ->
            data.result?.let {
                viewModel.setAddress(it)
                binding.tvLocation.text = "${it.addressString}"
            }
        }
        // The message shows only when the result flag is true; getBoolean gives false when the key
        // is absent.
        setFragmentResultListener(AuthSmsFragment.KEY_REQUEST) { key, bundle ->
            if (key == AuthSmsFragment.KEY_REQUEST && bundle.getBoolean(AuthSmsFragment.KEY_RESULT)) {
                UpScreenMessage.showSuccessMessage(
                    message = getString(R.string.profile_edit_phone_changed),
                    container = binding.root
                )
            }
        }
    }

    private fun setPhoneListener() {
        // The mask has eleven digit slots, filled in order 1, 3, 3, 2, 2 across the groups.
        val listener = MaskedTextChangedListener("+ [0] [000] [000] [00] [00]", binding.etPhone)
        binding.etPhone.addTextChangedListener(listener)
    }

    private fun initProfile(profile: ProfileResponse) {
        // Without an image url the placeholder is shown; otherwise the image is loaded with a
        // circle crop.
        if (profile.image?.url == null) {
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar_empty)
        } else {
            binding.ivAvatar.load(profile.image?.url) {
                transformations(CircleCropTransformation())
            }
        }
        // A null name leaves the field as it is; the cursor is moved to the end of the set text.
        profile.firstName?.let {
            binding.etName.setText(it)
            binding.etName.setSelection(it.length)
        }
        profile.lastName?.let {
            binding.etLastName.setText(it)
            binding.etLastName.setSelection(it.length)
        }
        binding.etPhone.setText(profile.phone)

        // A location passed in as an argument with a non-blank city takes priority over the saved
        // profile address.
        if (safeArgs.location?.city != null && !safeArgs.location?.city.isNullOrBlank()) {
            binding.tvLocation.text = safeArgs.location?.city
            // The picked city goes with its coordinates, which a bare city name would drop.
            safeArgs.location?.let { viewModel.setAddress(UpdateProfileRequest.Address(it.city, it.coords.lat, it.coords.lng)) }
        } else {
            // Otherwise the stored address string is shown, if there is one.
            profile.address?.addressString?.let {
                binding.tvLocation.text = it
            }
        }
    }

    private fun checkPermissionAndShowDialog() {
        val permission = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Without coarse location permission, the rationale dialog comes before any system
        // request.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            showLocationRationale()
        } else {
            // With permission, the location screen opens only when the label already has text, and
            // the city lookup runs in both cases. For example, an empty label only triggers the
            // lookup.
            if (!binding.tvLocation.text.isBlank()) {
                findNavController().navigate(
                    ProfileEditFragmentDirections.openLocation(null, false)
                )
            }
            viewModel.findCityName()
        }
    }

    /**
     * Coarse and fine are requested together, and any single grant is enough for the lookup.
     */
    private fun requestLocationPermissions() {
        val request = permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ).build()

        // The observer is attached before send so the first status is seen; a denial with no
        // rationale due does nothing.
        request.liveData().observe(viewLifecycleOwner) { status ->
            when {
                status.anyGranted() -> viewModel.findCityName()
                status.anyShouldShowRationale() -> showLocationRationale()
            }
        }
        request.send()
    }

    private fun showLocationRationale() {
        // Allow starts the permission request, while Cancel still opens the location screen with
        // the same arguments as the granted path.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_edit_permission_title)
            .setMessage(R.string.profile_edit_permission_info)
            .setPositiveButton(R.string.permission_allow) { d, _ ->
                requestLocationPermissions()
                d.dismiss()
            }
            .setNegativeButton(R.string.permission_cancel) { d, _ ->
                d.dismiss()
                findNavController().navigate(ProfileEditFragmentDirections.openLocation(null, false))
            }
            .show()
    }

    private fun observeBackStack() {
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Uri>(CropImageFragment.CROPPED_IMAGE_URI_KEY)
            ?.observe(viewLifecycleOwner) { uri ->
                if (uri == null) return@observe
                // The cropped image is shown at once, stored in the view model and uploaded.
                binding.ivAvatar.load(uri)
                viewModel.setImageFileUri(uri)
                viewModel.uploadImage(uri)
                // Resetting the key stops the same uri from being uploaded again when the LiveData
                // redelivers, for example after the view is recreated.
                handle.set<Uri>(CropImageFragment.CROPPED_IMAGE_URI_KEY, null)
            }
    }
}
