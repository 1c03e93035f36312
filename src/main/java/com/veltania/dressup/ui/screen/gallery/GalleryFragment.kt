/*
 * Shows a three-column grid of images and opens a tapped image on a detail screen with
 * shared-element transitions. In look-book mode it asks the view model for photo pages and appends
 * each page to the adapter, requesting another page while a page holds exactly 15 items. Otherwise
 * it stores the images from the navigation arguments in the view model, and the urls LiveData
 * drives the grid. When the detail screen reports a deleted image through a fragment result, the
 * image is removed through the view model. The content view switches between an empty placeholder
 * and the list.
 */
package com.veltania.dressup.ui.screen.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.databinding.FragmentGalleryBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.gallery.adapter.GalleryAdapter
import com.veltania.dressup.ui.screen.galleryImage.GalleryImageFragment
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentGalleryBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<GalleryViewModel>()
    private val args by navArgs<GalleryFragmentArgs>()
    /**
     * Becomes true once a page shorter than 15 arrives. While it is true, onViewCreated starts no
     * new look-book loading.
     */
    var looksAll = false
    private val adapter = GalleryAdapter { image -> imageSelected(image) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.looks) {
            if (!looksAll) viewModel.loadLookBookPhotos() //погружаем все образы
        } else if (viewModel.urls.value == null) {
            // Only the first view takes the passed images; later views keep the deletions made.
            viewModel.setUrls(args.entity.imagesUrl) //погружаем все изображения
        }
        initViews()
        initObservers()
    }

    private fun initObservers() {
        setFragmentResultListener(GalleryImageFragment.REQUEST_CODE) { requestKey, bundle ->
            if (requestKey == GalleryImageFragment.REQUEST_CODE) {
                val result =
                    bundle.getParcelable<ImageResponse>(GalleryImageFragment.KEY_RESULT_IMAGE_DELETED)
                if (result != null) {
                    viewModel.removeImage(result)
                }
            }
        }
        // A null list is treated as empty, so both cases show the empty placeholder.
        viewModel.urls.observe(viewLifecycleOwner) {
            adapter.updateImages(it.orEmpty())
            binding.bvaContent.visibleChildId =
                if (it.isNullOrEmpty()) binding.llEmpty.id
                else binding.rvImages.id
        }
        viewModel.lookBookPhotos.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    // Visibility is decided before the page is appended. The placeholder shows
                    // only when the new page and the current adapter list are both empty. For
                    // example, with 30 images already shown and an empty page, the list stays
                    // visible.
                    binding.bvaContent.visibleChildId =
                        if (model.value.isNullOrEmpty() && adapter.images.isEmpty()) binding.llEmpty.id
                        else binding.rvImages.id
                    // Each look-book photo is turned into an ImageResponse that keeps its id and
                    // url and sets the two remaining fields to 0.
                    adapter.updateImages(adapter.images + model.value.orEmpty().map {
                        ImageResponse(
                            it.id,
                            it.url,
                            0,
                            0,
                        )
                    })
                    // A full page of 15 means more photos may follow, so the next page is
                    // requested, and its Success comes back through this observer. For example, 40
                    // photos arrive as 15, 15 and 10, and the page of 10 stops loading. With
                    // exactly 30 photos, a third request returns an empty page, which ends the
                    // loading.
                    if (model.value?.size == 15) {
                        viewModel.loadLookBookPhotos() //погружаем все следующие образы
                    } else {
                        //образы закончились
                        looksAll = true
                        viewModel.clearLookBookPhotos()
                    }
                }

                else -> Unit
            }
        }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvTitle.text = args.entity.title
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        if (binding.rvImages.adapter == null) binding.rvImages.adapter = adapter

        // The enter transition waits until the RecyclerView is about to draw, so its item views
        // exist as targets for the shared elements.
        postponeEnterTransition()
        binding.rvImages.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun imageSelected(image: ImageResponse) {
        val extra = FragmentNavigator.Extras.Builder()
        // Every grid cell currently attached that has a transition name is registered, not only
        // the tapped one. Items scrolled off screen are not children, so they are skipped.
        for (i in 0 until binding.rvImages.childCount) {
            val view = binding.rvImages.getChildAt(i)
            if (view != null) {
                val holder = binding.rvImages.getChildViewHolder(view) as? GalleryAdapter.GalleryViewHolder
                if (holder != null) {
                    val image = holder.binding.ivImage
                    if (image.transitionName != null) {
                        extra.addSharedElement(
                            image,
                            image.transitionName
                        )
                    }
                }
            }
        }
        // The detail screen receives the tapped image, the adapter's whole current list and the
        // lookId.
        findNavController().navigate(
            GalleryFragmentDirections.openImage(
                GalleryImageNavEntity(image, adapter.images, args.entity.lookId)
            )
            , extra.build()
        )
    }
}
