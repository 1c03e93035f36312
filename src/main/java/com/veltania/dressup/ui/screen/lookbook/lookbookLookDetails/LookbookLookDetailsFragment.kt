/*
 * Shows one lookbook look as a three-column grid of details and photos, loaded by the look id from
 * the navigation arguments. onViewCreated sets up click handlers and the grid, subscribes to the
 * view model's LiveData, and only then asks for the look, so the observers are in place before
 * data arrives. Adapter callbacks come back through the listener methods, which open an image
 * picker, a gallery, a single image or the edit screen. Results from the actions sheet arrive on
 * the child fragment manager and are passed on to the activity's fragment manager under this
 * fragment's own key.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.databinding.FragmentLookbookLookDetailsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.adapter.LookDetailsEntity
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.adapter.LookbookLookDetailsAdapter
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity.LookbookLooksActionNavEntity
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity.LookbookLooksActionResult
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showSuccessMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookbookLookDetailsFragment :
    BaseFragment(),
    LookbookLookDetailsListener {

    companion object {
        /**
         * Key for the empty result posted to the activity's fragment manager each time the actions
         * sheet reports back.
         */
        const val REQUEST_CODE = "LookbookLookDetailsFragment_requestCode"
    }

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentLookbookLookDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<LookbookLookDetailsViewModel>()
    private val args by navArgs<LookbookLookDetailsFragmentArgs>()

    /**
     * Built lazily with this fragment as its listener. It outlives the view, so initViews attaches
     * it only when the RecyclerView has no adapter yet.
     */
    private val adapter by lazy {
        LookbookLookDetailsAdapter(listener = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Runs after initObservers, so the loaded data reaches an observer that is already
        // registered.
        viewModel.loadLook(args.lookId)
    }

    private fun initViews() = with(binding) {
        ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        ivMore.setOnClickListener {
            // The button does nothing until the view model holds a look.
            val look = viewModel.look ?: return@setOnClickListener
            val navArgs = LookbookLooksActionNavEntity(
                lookId = look.id,
                lookPng = look.imagePng.url,
                lookJpg = look.imageJpg.url
            )
            val fragment = LookbookLooksActionFragment.newInstance(navArgs)
            fragment.show(childFragmentManager)
        }


        rvLookDetails.layoutManager = GridLayoutManager(
            requireContext(),
            3
        ).apply {
            // Photos take one column, every other item spans the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 3 spans, a PhotoItem takes 1 span, so three photos share a row, while any
                // other entity takes all 3 and fills its own row. The lookup reads
                // adapter.currentList, so positions refer to the list last submitted.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.currentList[position]) {
                        is LookDetailsEntity.PhotoItem -> 1
                        else -> 3
                    }
                }
            }
        }

        if (rvLookDetails.adapter == null) {
            rvLookDetails.adapter = adapter
        }

    }

    private fun initObservers() = with(binding) {

        viewModel.detailsData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> showErrorMessage(it, root)
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    // The success value becomes the grid's list, which getSpanSize and
                    // onMorePhotoClicked also depend on.
                    adapter.submitList(it.value)
                }
            }
        }

        viewModel.photoLoadData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> showErrorMessage(it, root)
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    // Loading shows nothing. Only a successful photo add shows a confirmation, and
                    // errors go to showErrorMessage.
                    UpScreenMessage.showSuccessMessage(getString(R.string.lookbook_look_photo_added), root)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the listener is removed together with the view.
        childFragmentManager.setFragmentResultListener(
            LookbookLooksActionFragment.REQUEST_CODE,
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            when (requestKey) {
                LookbookLooksActionFragment.REQUEST_CODE -> {
                    val lookbookAction =
                        result.getParcelable<LookbookLooksActionResult>(LookbookLooksActionFragment.KEY_RESULT)
                    // Only DELETED closes this screen, because the look is gone. Any other result
                    // leaves it open.
                    if (lookbookAction == LookbookLooksActionResult.DELETED) {
                        findNavController().popBackStack()
                    }
                    // Sent for every action result, deleted or not, so the screen that listens on
                    // REQUEST_CODE is always told.
                    requireActivity().supportFragmentManager.setFragmentResult(REQUEST_CODE, bundleOf())
                }
            }
        }
    }

    override fun onAddPhoto() {
        // The camera and gallery buttons both end in selectImageUri, one by method reference and
        // one by lambda.
        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(
                takeFromCameraButton = this::selectImageUri,
                takeFromGalleryButton = { selectImageUri(it) },
            )
        )
    }

    private fun selectImageUri(imageUri: Uri?) {
        // A null Uri is dropped here, so addPhoto only ever gets a real Uri.
        if (imageUri == null) return
        viewModel.addPhoto(imageUri)
    }

    override fun onMorePhotoClicked() {
        // Returns without navigating if detailsData has no value or its result is null. Only
        // PhotoItem entries are passed on, as their imageResponse values in list order.
        val data = viewModel.detailsData.value ?: return
        val items = data.result
            ?.filterIsInstance<LookDetailsEntity.PhotoItem>() ?: return

        findNavController().navigate(
            LookbookLookDetailsFragmentDirections.openGallery(
                GalleryNavEntity(
                    title = getString(R.string.lookbook_look_photo_title),
                    imagesUrl = items.map { it.imageResponse },
                    lookId = args.lookId
                ),
                false
            )
        )
    }

    /**
     * The look id comes from the adapter callback, not from args.
     */
    override fun onMoreButtonClicked(lookId: Int) {
        findNavController().navigate(
            LookbookLookDetailsFragmentDirections.editLook()
                .setLookId(lookId)
        )
    }

    /**
     * A null image opens nothing. The image list comes from viewModel.photos, not from the grid's
     * items, and falls back to an empty list.
     */
    override fun onPhotoClick(imageResponse: ImageResponse?) {
        imageResponse ?: return
        findNavController().navigate(
            LookbookLookDetailsFragmentDirections.openGalleryImage(
                GalleryImageNavEntity(
                    selectedImage = imageResponse,
                    imagesUrl = viewModel.photos.value ?: emptyList(),
                    lookId = args.lookId
                )
            )
        )
    }
}
