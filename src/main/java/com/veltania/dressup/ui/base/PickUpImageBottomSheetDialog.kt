/*
 * Shows a bottom sheet for picking images from the gallery (one or many), taking a camera photo,
 * or tapping extra custom buttons, all configured by a PickUpImageEntity. The custom show stores
 * the entity and copies its callbacks into fields, and initViews later reads the entity to decide
 * which buttons appear and how they are wired. Each button launches an activity-result contract
 * registered when the fragment is constructed. Its result handler invokes the matching callback
 * and dismisses the sheet. The camera path requests permission first, then creates a cache temp
 * file whose Uri is kept so the capture result can report it.
 */
package com.veltania.dressup.ui.base

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ButtonPickUpImageBinding
import com.veltania.dressup.databinding.FragmentPickUpImageBinding
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.dpToPx
import com.veltania.dressup.ui.utils.getUriForFile
import com.veltania.dressup.ui.utils.setVisible
import java.io.File

class PickUpImageBottomSheetDialog : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentPickUpImageBinding.inflate(layoutInflater) }

    private var entity: PickUpImageEntity? = null

    /**
     * When true, the multiple-gallery button skips the picker and reports an empty list instead.
     */
    private var shouldShowLimitImagePicker: Boolean = false
    private var onImageFromGalleryResult: ((List<Uri>) -> Unit)? = null
    private var onSingleImageFromGalleryResult: ((Uri) -> Unit)? = null
    private var onTakePhotoResult: ((Uri) -> Unit)? = null

    /**
     * Set just before the camera launches, because TakePicture returns only a success flag, so the
     * Uri handed to onTakePhotoResult must be kept here.
     */
    private var latestTmpUri: Uri? = null

    /**
     * A false result, such as a cancelled capture, leaves the sheet open and reports nothing.
     */
    private val takeImageResult = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            latestTmpUri?.let { uri -> onTakePhotoResult?.invoke(uri) }
            dismissAllowingStateLoss()
        }
    }

    private val selectImagesFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        // A null or empty list, such as a cancelled pick, leaves the sheet open.
        if (!it.isNullOrEmpty()) {
            onImageFromGalleryResult?.invoke(it)
            dismissAllowingStateLoss()
        }
    }

    private val selectImageFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        onSingleImageFromGalleryResult?.invoke(uri)
        dismissAllowingStateLoss()
    }

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // launchWhenStarted defers temp-file creation and the camera launch until the
                // fragment is at least STARTED.
                lifecycleScope.launchWhenStarted {
                    getTmpFileUri().let { uri ->
                        latestTmpUri = uri
                        takeImageResult.launch(uri)
                    }
                }
            }
        }

    /**
     * Use this overload rather than the plain show, since only it sets the entity and callbacks
     * that initViews and the result handlers rely on.
     */
    fun show(
        fragmentManager: FragmentManager,
        entity: PickUpImageEntity,
        isAmountLimit: Boolean = false
    ) {
        this.entity = entity
        this.onImageFromGalleryResult = entity.takeFromGalleryMultipleButton
        this.onSingleImageFromGalleryResult = entity.takeFromGalleryButton
        this.onTakePhotoResult = entity.takeFromCameraButton
        this.shouldShowLimitImagePicker = isAmountLimit
        this.show(fragmentManager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Failures while showing are only logged
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The entity lives only in a field set by the custom show and is not saved in arguments. A
        // sheet shown without it, or recreated by the system, therefore has nothing to display and
        // closes itself.
        if (entity == null) {
            this.dismissAllowingStateLoss()
        }
    }

    private fun initViews() {
        entity?.let {
            binding.tvTitle.setVisible(!it.title.isNullOrEmpty())
            binding.tvTitle.text = it.title

            // If both gallery callbacks are set, the multiple-image one wins. Both variants share
            // tvGallery and takeFromGalleryButtonText.
            when {
                it.takeFromGalleryMultipleButton != null -> {
                    binding.tvGallery.setVisible(true)
                    binding.tvGallery.setOnClickListener {
                        if (shouldShowLimitImagePicker) {
                            // In limit mode the sheet closes and the callback receives
                            // emptyList(), leaving the caller to handle selection.
                            dialog?.dismiss()
                            onImageFromGalleryResult?.invoke(emptyList())
                        } else {
                            selectImagesFromGallery()
                        }
                    }
                    it.takeFromGalleryButtonText?.let { text ->
                        binding.tvGallery.text = text
                    }
                }
                it.takeFromGalleryButton != null -> {
                    binding.tvGallery.setVisible(true)
                    binding.tvGallery.setOnClickListener {
                        selectSingleImageFromGallery()
                    }
                    it.takeFromGalleryButtonText?.let { text ->
                        binding.tvGallery.text = text
                    }
                }
                else -> binding.tvGallery.setVisible(false)
            }

            if (it.takeFromCameraButton != null) {
                binding.tvCamera.setVisible(true)
                binding.tvCamera.setOnClickListener {
                    takeImage()
                }
                it.takeFromCameraButtonText?.let { text ->
                    binding.tvCamera.text = text
                }
            } else {
                binding.tvCamera.setVisible(false)
            }
            if (it.additionalButtons != null) {
                // Each extra button is preceded by an 8dp Space spacer and inflated with
                // attachToParent true. This appends it after the container's existing children, so
                // the buttons keep the list order.
                for (button in it.additionalButtons) {
                    val space = Space(requireContext())
                    space.layoutParams = ViewGroup.LayoutParams(0, requireContext().dpToPx(8))
                    binding.llButtonsContainer.addView(space)
                    val btn = ButtonPickUpImageBinding.inflate(
                        layoutInflater,
                        binding.llButtonsContainer,
                        true
                    )
                    btn.root.setOnClickListener {
                        button.action.invoke()
                        this.dismissAllowingStateLoss()
                    }
                    btn.root.text = button.title
                    // textColor is used as a color resource id, resolved through ContextCompat.
                    button.textColor?.let { color ->
                        btn.root.setTextColor(ContextCompat.getColor(requireContext(), color))
                    }
                }
            }
        }
    }

    private fun takeImage() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun selectImagesFromGallery() {
        selectImagesFromGalleryResult.launch("image/*")
    }

    private fun selectSingleImageFromGallery() {
        selectImageFromGalleryResult.launch("image/*")
    }

    /**
     * File.createTempFile already creates the empty file, so the extra createNewFile returns false
     * and has no effect. The timestamp prefix only varies the name, since createTempFile adds its
     * own unique suffix.
     */
    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile("tmp_image_file_" + System.currentTimeMillis(), ".png", requireContext().cacheDir).apply {
            createNewFile()
        }
        return requireContext().getUriForFile(tmpFile)
    }

    companion object {
        /**
         * Fragment tag passed to super.show when the sheet is added.
         */
        const val TAG = "pick_up_bottom_sheet"
    }
}
