/*
 * Shows the image whose Uri string comes in the navigation arguments in a crop view with an oval,
 * fixed-ratio frame, and hands the cropped result back. Cancel leaves the screen without producing
 * a result. Done registers a completion listener and then starts the asynchronous crop. On
 * success, the result Uri is stored on the previous back-stack entry's saved state. Navigation
 * then goes either to the profile form or back to the caller, depending on whether form data was
 * passed.
 */
package com.veltania.dressup.ui.screen.cropImage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.veltania.dressup.databinding.FragmentCropImageBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.Coords
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class CropImageFragment : BaseFragment() {

    /**
     * The delegate builds the binding from the fragment's layoutInflater, and onCreateView returns
     * its root as the whole layout.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentCropImageBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<CropImageViewModel>()
    private val args by navArgs<CropImageFragmentArgs>()

    companion object {
        // The calling screen reads the cropped Uri from its savedStateHandle under this key.
        const val CROPPED_IMAGE_URI_KEY = "croppedImage"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    fun initObservers() {
    }

    fun initViews() = with(binding) {
        cropImageView.setImageUriAsync(Uri.parse(args.imageUri))
        cropImageView.setImageCropOptions(
            CropImageOptions(
                cropShape = CropImageView.CropShape.OVAL,
                cornerShape = CropImageView.CropCornerShape.OVAL,
                fixAspectRatio = true
            )
        )
        cancelButton.setOnClickListener {
            // Back to the screen that asked for the crop (the profile editor or the stylist form).
            findNavController().popBackStack()
        }
        doneButton.setOnClickListener {
            // The listener is set before croppedImageAsync is called so that the completed crop
            // reaches it. A failed result does nothing and leaves the user on this screen.
            binding.cropImageView.setOnCropImageCompleteListener { view, result ->
                if (result.isSuccessful) {
                    // If there is no previous back-stack entry, nothing is stored.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        CROPPED_IMAGE_URI_KEY, result.uriContent!!
                    )
                    // With form data, navigation goes forward to the form instead of popping back.
                    // The form gets a copy with the new image plus a City built from its address
                    // and coordinates; a null address becomes an empty string and a null lat or
                    // lng becomes 0f.
                    if (args.formData != null) {
                        findNavController().navigate(
                            CropImageFragmentDirections.openProfileForm(
                                args.formData?.copy(imageUriUser = result.uriContent!!),
                                City(
                                    args.formData?.address.orEmpty(),
                                    Coords(
                                        args.formData?.lat ?: 0f,
                                        args.formData?.lng ?: 0f
                                    )
                                )
                            )
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
            // Cropping runs asynchronously, and its result arrives in the listener set above.
            binding.cropImageView.croppedImageAsync()
        }
    }

}
