/*
 * Saves one of two already captured bitmaps to the device gallery and then closes. Nothing is
 * downloaded and no arguments are used. newInstance stores both bitmaps and a dismissal callback
 * in companion fields that only newInstance assigns, so they stay set until the next call. The
 * download button is enabled only while at least one format is checked.
 */
package com.veltania.dressup.ui.screen.imageDownload

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentImageDownloadBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ImageDownloadProjectFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentImageDownloadBinding.inflate(layoutInflater)
    }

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
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one right after a save.
        afterDownload?.invoke()
    }

    private fun saveImage() {
        // Saves the JPG-slot bitmap under the fixed title "Title"; the result is not checked.
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "Title",
            null
        )
    }

    /**
     * bitmapPng holds the capturedPng argument of newInstance.
     */
    private fun saveImagePng() {
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmapPng,
            "Title",
            null
        )
    }

    private fun initViews() {
        binding.tvDownload.setOnClickListener {
            // PNG wins when both boxes are checked, so at most one image is saved per click.
            if (binding.cbPng.isChecked) {
                saveImagePng()
            } else {
                if (binding.cbJpg.isChecked) {
                    saveImage()
                }
            }
            // Closes after every click, whichever save ran.
            dismissAllowingStateLoss()
        }

        binding.cbJpg.setOnCheckedChangeListener { compoundButton, b -> updateEnableButton() }
        binding.cbPng.setOnCheckedChangeListener { compoundButton, b -> updateEnableButton() }
        updateEnableButton()
    }

    private fun updateEnableButton() {
        binding.tvDownload.isEnabled = binding.cbPng.isChecked || binding.cbJpg.isChecked
    }

    fun show(manager: FragmentManager) {
        // Exceptions from show are printed and swallowed; the sheet then does not appear.
        try {
            super.show(manager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.LinksBottomSheetDialogTheme
    }

    companion object {
        private const val TAG = "ImageDownloadProjectFragment"
        var bitmap: Bitmap? = null
        var bitmapPng: Bitmap? = null
        var afterDownload: (() -> Unit)? = null
        /**
         * The PNG parameter comes first. For example, newInstance(a, b) sets bitmapPng to a and
         * bitmap to b.
         */
        fun newInstance(
            capturedPng: Bitmap? = null,
            capturedJpg: Bitmap? = null,
            afterDownloadUnit: (() -> Unit)? = null
        ): ImageDownloadProjectFragment {
            bitmap = capturedJpg
            bitmapPng = capturedPng
            ImageDownloadProjectFragment.afterDownload = afterDownloadUnit
            return ImageDownloadProjectFragment()
        }
    }
}
