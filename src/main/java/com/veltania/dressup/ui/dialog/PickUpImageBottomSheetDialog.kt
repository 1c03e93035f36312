/*
 * Shows a bottom sheet for choosing an image from the gallery, taking a photo, or picking an item
 * from the catalog. Gallery and camera go through activity-result launchers registered as the
 * fragment is built, and their Uri results go to callbacks stored by show. For a photo, a temp
 * file is created in the cache dir, its Uri is kept in latestTmpUri, and the camera writes there;
 * on success that same Uri is passed on. Only the catalog button dismisses the sheet.
 */
package com.veltania.dressup.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.PickUpImageDialogBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.getUriForFile

import java.io.File

/**
 * Показываем диалог с возможностью выбора картинки
 * @deprecated Use [com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog]
 */
@Deprecated("Use com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog")
class PickUpImageBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        PickUpImageDialogBinding.inflate(layoutInflater)
    }
    /**
     * TakePicture reports only a Boolean, so the target Uri is remembered here and read back in
     * the result callback.
     */
    private var latestTmpUri: Uri? = null
    private var onImageFromGalleryResult: ((Uri) -> Unit)? = null
    private var onTakePhotoResult: ((Uri) -> Unit)? = null
    private var onPickUpStuffCallback: (() -> Unit)? = null
    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val takeImageResult = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            // When the capture fails or no Uri was stored, neither callback runs.
            latestTmpUri?.let { uri ->
                onTakePhotoResult?.invoke(uri)
            }
        }
    }
    private val selectImageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                onImageFromGalleryResult?.invoke(it)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initListeners()
        return binding.root
    }

    fun show(
        fragmentManager: FragmentManager,
        imageFromGalleryCallback: ((Uri) -> Unit)?,
        takePhotoCallback: ((Uri) -> Unit)?,
        pickUpStuffListener: (() -> Unit)? = null,
    ) {
        onImageFromGalleryResult = imageFromGalleryCallback
        onTakePhotoResult = takePhotoCallback
        onPickUpStuffCallback = pickUpStuffListener
        show(fragmentManager, TAG)
    }

    private fun initListeners() {
        binding.apply {
            buttonChooseFromGallery.setOnClickListener {
                selectImageFromGallery()
            }
            buttonTakePhoto.setOnClickListener {
                takeImage()
            }
            buttonChooseStuffFromCatalog.setOnClickListener {
                dismiss()
                onPickUpStuffCallback?.invoke()
            }
        }
    }

    private fun takeImage() {
        // The launch waits until the fragment is at least STARTED before creating the file and
        // starting the camera.
        lifecycleScope.launchWhenStarted {
            getTmpFileUri().let { uri ->
                latestTmpUri = uri
                takeImageResult.launch(uri)
            }
        }
    }

    private fun selectImageFromGallery() = selectImageFromGalleryResult.launch("image/*")

    private fun getTmpFileUri(): Uri {
        // The prefix carries the current milliseconds, and createTempFile appends its own unique
        // part plus ".png" in the app cache directory.
        val tmpFile = File.createTempFile("tmp_image_file_${System.currentTimeMillis()}", ".png", requireContext().cacheDir).apply {
            createNewFile()
        }

        // The File is turned into a Uri through the project's getUriForFile extension on the
        // context, and the camera app is given that Uri.
        return requireContext().getUriForFile(tmpFile)
    }

    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme

    companion object {
        const val TAG = "pick_up_bottom_sheet"
    }
}
