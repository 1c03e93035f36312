/*
 * A bottom sheet lets the user get an example image either by picking image content from the
 * gallery or by taking a photo into a new cache file. Either result, if present, goes to its
 * matching callback and then to viewModel.uploadExampleImage. The sheet observes photoLoadData on
 * the shared view model. An error shows a toast and leaves the sheet open, and a success dismisses
 * it and runs the listener passed to show. The camera path keeps its target URI in latestTmpUri
 * before launching, because the camera result reports only success or failure.
 */
package com.veltania.dressup.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.BottomSheetExampleImageDialogBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.getUriForFile

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Использовать ui.base.PickUpImageBottomSheetDialog
 */
@Deprecated("Use com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog")
class PickUpImageForExampleBottomSheetDialog: BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetExampleImageDialogBinding.inflate(layoutInflater)
    }

    private val viewModel: StylistViewModel by sharedViewModel()

    private var onImageFromGalleryResult: ((Uri) -> Unit)? = null

    private var onTakePhotoResult: ((Uri) -> Unit)? = null

    private var onPickUpStuffCallback: (() -> Unit)? = null

    private var latestTmpUri: Uri? = null

    /**
     * TakePicture returns only a boolean, so the photo's URI is read back from latestTmpUri; a
     * failed or cancelled capture uploads nothing.
     */
    private val takeImageResult = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            latestTmpUri?.let { uri ->
                onTakePhotoResult?.invoke(uri)
                viewModel.uploadExampleImage(uri)
            }
        }
    }

    /**
     * GetContent yields null when the user backs out without choosing, and then nothing is
     * uploaded.
     */
    private val selectImageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                onImageFromGalleryResult?.invoke(uri)
                viewModel.uploadExampleImage(uri)
            }
        }

    /**
     * The listener is stored before the sheet is shown under TAG, so it is in place when a Success
     * state arrives.
     */
    fun show(fragmentManager: FragmentManager, pickUpStuffListener: (() -> Unit)? = null) {
        this.onPickUpStuffCallback = pickUpStuffListener
        show(fragmentManager, TAG)
    }

    /**
     * Listeners and the observer are attached each time the view is created; the observer is bound
     * to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initListeners()
        setObservers()
        return binding.root
    }

    private fun initListeners() {
        binding.apply {
            buttonChooseFromGallery.setOnClickListener {
                selectImageFromGallery()
            }
            buttonTakePhoto.setOnClickListener {
                takeImage()
            }
        }
    }

    private fun setObservers() {
        // States other than Error and Success are ignored.
        viewModel.photoLoadData.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Error -> {
                    Toast.makeText(
                        requireContext(),
                        "Ошибка при загрузке примера работы: " + ThrowableFactory.getHumanReadableError(
                            requireContext(),
                            dataModel.error
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is DataModel.Success -> {
                    dismiss()
                    onPickUpStuffCallback?.invoke()
                }
                else -> {

                }
            }
        }
    }

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme


    private fun takeImage() {
        // launchWhenStarted waits until the fragment is at least started; if creating the file
        // throws, the error is only logged and the camera is not opened.
        lifecycleScope.launchWhenStarted {
            try {
                getTmpFileUri().let { uri ->
                    latestTmpUri = uri
                    takeImageResult.launch(uri)
                }
            } catch (e: Exception) {
                Log.e("exception", e.toString())
            }
        }
    }

    private fun selectImageFromGallery() = selectImageFromGalleryResult.launch("image/*")

    /**
     * Each call makes a new file in the app cache directory, named with the current time in
     * milliseconds plus the random part that createTempFile adds. It returns the file's content
     * URI through getUriForFile, for the camera to write into.
     */
    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile(
            "tmp_image_file_${System.currentTimeMillis()}",
            ".png",
            requireContext().cacheDir
        ).apply {
            createNewFile()
        }
        return requireContext().getUriForFile(tmpFile)
    }

    companion object {
        const val TAG = "pick_up_bottom_sheet"
    }
}
