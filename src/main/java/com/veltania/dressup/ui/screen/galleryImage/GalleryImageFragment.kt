/*
 * Shows a look's images in a swipeable pager with a strip of thumbnail tabs, and lets the user
 * delete the image on screen when the look has an id. The tab-selection listener in initViews
 * keeps selectedImage pointing at the current image, and deleteImage reads it. Deletion asks for
 * confirmation and then calls the view model. initObservers watches the view model's result; on
 * success it publishes the deleted image as a fragment result and pops back, so the previous
 * screen can update its list.
 */
package com.veltania.dressup.ui.screen.galleryImage

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.databinding.FragmentGalleryImageBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.galleryImage.adapter.GalleryImageAdapter
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.viewBinding
import com.veltania.dressup.ui.utils.extensions.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryImageFragment : BaseFragment() {
    private val binding: FragmentGalleryImageBinding by viewBinding(FragmentGalleryImageBinding::inflate)
    private val viewModel: GalleryImageViewModel by viewModel()
    private val args: GalleryImageFragmentArgs by navArgs()

    /**
     * The image that delete acts on; initViews sets it from the navigation args and each tab
     * selection changes it.
     */
    private var selectedImage: ImageResponse? = null

    private val adapter: GalleryImageAdapter =
        GalleryImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same move transition is used for entering and returning, so the shared image
        // animates both ways.
        val transition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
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
        initObservers()
    }

    private fun initObservers() {
        viewModel.loadData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> {
                    showErrorMessage(it, binding.root)
                }
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    // The previous screen must listen on REQUEST_CODE and read
                    // KEY_RESULT_IMAGE_DELETED to learn which image was removed.
                    setFragmentResult(
                        REQUEST_CODE,
                        bundleOf(KEY_RESULT_IMAGE_DELETED to it.value)
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            // Without a lookId there is nothing to delete against, so the button is hidden;
            // deleteImage checks lookId again as well.
            ivDelete.setVisible(args.entity.lookId != null)
            ivDelete.setOnClickListener {
                deleteImage()
            }
            // Assigns the adapter only when the pager has none, so an existing one is not
            // replaced.
            if (vpImages.adapter == null) {
                vpImages.adapter = adapter
            }
            // Each tab gets a square thumbnail loaded through Coil from the image at the same
            // position, so the tabs and the pager must use the same imagesUrl list.
            TabLayoutMediator(imageTabLayout, vpImages) { tab, position ->
                tab.customView = ImageView(requireContext()).also {
                    it.layoutParams =
                        ViewGroup.LayoutParams(
                            tabLayoutImageHeight.dp,
                            tabLayoutImageHeight.dp
                        )
                    val url = args.entity.imagesUrl[position]. url
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                            .data(url)
                            .target(it)
                            .build()
                    )
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }.attach()
            // Fills the pager after the mediator is attached, and the mediator then builds one tab
            // per image.
            args.entity.let { adapter.updateImages(it.imagesUrl) }

            imageTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reads the position from the tab layout instead of the tab argument, and uses
                    // it to index the same list the pager shows.
                    selectedImage = args.entity.imagesUrl[imageTabLayout.selectedTabPosition]
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            selectedImage = args.entity.selectedImage
            // Launching on Dispatchers.Main posts the jump to after initViews returns, once the
            // adapter holds the images. If the selected image is missing, indexOf gives -1 and
            // ViewPager2 clamps that to the first page.
            lifecycleScope.launch(Dispatchers.Main) {
                vpImages.setCurrentItem(args.entity.imagesUrl.indexOf(selectedImage), false)
            }
        }

    }

    private fun deleteImage() {
        // With no image selected, the tap does nothing.
        val image = selectedImage ?: return
        args.entity.lookId?.let { lookId ->
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.gallery_delete_photo)
                .setPositiveButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.delete) { dialog, _ ->
                    viewModel.deleteImage(lookId, image)
                    dialog.dismiss()
                }
                .show()
        }
    }

    companion object {
        /**
         * Side length of each square thumbnail tab, in dp.
         */
        private const val tabLayoutImageHeight = 74
        const val REQUEST_CODE = "GalleryImageFragment_requestCode"
        const val KEY_RESULT_IMAGE_DELETED = "GalleryImageFragment_resultDeleted"
    }
}
