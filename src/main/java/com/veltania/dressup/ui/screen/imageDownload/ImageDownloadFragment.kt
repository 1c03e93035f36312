/*
 * Shows a bottom sheet for choosing JPG or PNG. It either saves a captured bitmap straight to the
 * device gallery or has the view model download the chosen URL. newInstance puts the bitmap and a
 * callback into companion fields and the two URLs into the fragment arguments. onViewCreated reads
 * the URLs, then wires the checkboxes, the download button and the download observer. The callback
 * runs on every dismissal, and the companion fields are cleared when the fragment is truly
 * destroyed.
 */
package com.veltania.dressup.ui.screen.imageDownload

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentImageDownloadBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageDownloadFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentImageDownloadBinding.inflate(layoutInflater)
    }
    /**
     * Filled from the arguments in onViewCreated and empty when an argument is missing.
     */
    private var urlJpg: String = ""
    private var urlPng: String = ""
    private val viewModel: ImageDownloadViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        urlJpg = arguments?.getString(KEY_LOOK_URL_JPG).orEmpty()
        urlPng = arguments?.getString(KEY_LOOK_URL_PNG).orEmpty()
        // The sheet needs a captured bitmap or both URLs. For example, with bitmap null and a PNG
        // URL of "" it closes before any views or observers are set up.
        if (bitmap == null && (urlJpg.isEmpty() || urlPng.isEmpty())) {
            dismissAllowingStateLoss()
            return
        }
        initViews()
        initObservers()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal. That includes the early close in onViewCreated and the close
        // after a save or a successful download.
        afterDownload?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion fields outlive the instance, so they are kept across a configuration
        // change and the recreated sheet still finds its bitmap and callback. They are cleared
        // only on a final destroy.
        if (activity?.isChangingConfigurations != true) {
            bitmap = null
            afterDownload = null
        }
    }

    private fun loadImage(img: String) {
        viewModel.downloadUrl(
            requireContext(),
            img
        )
    }

    private fun saveImage() {
        // Writes the companion bitmap to the gallery under the fixed title "Title" with no
        // description; the returned value is not checked.
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "Title",
            null
        )
    }

    private fun initViews() {
        binding.tvDownload.setOnClickListener {
            // JPG has priority: with both boxes checked, the JPG path runs. A bitmap is only used
            // for JPG, so PNG always downloads urlPng. JPG with no bitmap downloads urlJpg.
            if (binding.cbJpg.isChecked && bitmap != null) {
                saveImage()
                // A direct save closes the sheet at once; a download closes it on success.
                dismissAllowingStateLoss()
            } else {
                if (binding.cbJpg.isChecked) {
                    loadImage(urlJpg)
                } else if (binding.cbPng.isChecked) {
                    loadImage(urlPng)
                }
            }
        }

        // Each checkbox change recomputes the button state. The call below sets it for the initial
        // check marks.
        binding.cbJpg.setOnCheckedChangeListener { compoundButton, b -> updateEnableButton() }
        binding.cbPng.setOnCheckedChangeListener { compoundButton, b -> updateEnableButton() }
        updateEnableButton()
    }

    private fun updateEnableButton() {
        binding.tvDownload.isEnabled = binding.cbPng.isChecked || binding.cbJpg.isChecked
    }

    private fun initObservers() = with(viewModel) {
        // Tied to viewLifecycleOwner, so results stop arriving once the view is gone. Loading
        // needs no UI change here.
        downloadData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Error -> {
                    // Uses the no-internet string when the error has no message, and shows it
                    // inside the activity's content view.
                    UpScreenMessage.showErrorMessage(
                        result.error.message ?: getString(R.string.error_not_internet),
                        requireActivity().window.decorView.findViewById<ViewGroup>(
                            android.R.id.content
                        )
                    )
                }

                is DataModel.Loading -> {

                }

                is DataModel.Success -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    fun show(manager: FragmentManager) {
        // Any exception thrown by show is printed and swallowed, so the sheet simply does not
        // appear.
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
        private const val TAG = "ImageDownloadFragment"
        private const val KEY_LOOK_URL_JPG = "KEY_LOOK_URL_JPG"
        private const val KEY_LOOK_URL_PNG = "KEY_LOOK_URL_PNG"
        /**
         * Static state shared by every instance. Each newInstance call replaces it, so only the
         * latest bitmap and callback are used.
         */
        var bitmap: Bitmap? = null
        var afterDownload: (() -> Unit)? = null
        fun newInstance(
            urlJpg: String,
            urlPng: String,
            capturedBitmap: Bitmap? = null,
            afterDownloadUnit: (() -> Unit)? = null
        ): ImageDownloadFragment {
            ImageDownloadFragment.bitmap = capturedBitmap
            ImageDownloadFragment.afterDownload = afterDownloadUnit
            return ImageDownloadFragment().apply {
                arguments = bundleOf(
                    KEY_LOOK_URL_JPG to urlJpg,
                    KEY_LOOK_URL_PNG to urlPng
                )
            }
        }
    }
}
