/*
 * Shows gallery images in a list, lets the user toggle their selection, and passes the selected
 * images' URIs to the wardrobe add-items screen. On view creation it asks the view model to load
 * the images, attaches the adapter, observes the image list and wires the buttons. Each selection
 * toggle goes to the view model, whose list updates flow back through the observer into the
 * adapter.
 */
package com.veltania.dressup.ui.dialog.imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.databinding.MultiplyImagePickerDialogBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.dialog.imagepicker.adapter.MultiplyImagePickerDialogAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiplyImagePickerFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        MultiplyImagePickerDialogBinding.inflate(layoutInflater)
    }

    private val viewModel: MultiplyImagePickerViewModel by viewModel()

    /**
     * Each toggle in the adapter reports the item and its new selected state to the view model.
     */
    private val adapter: MultiplyImagePickerDialogAdapter by lazy {
        MultiplyImagePickerDialogAdapter { item, isSelected ->
            viewModel.updateImageInList(item, isSelected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initObservers()
        initListeners()
    }

    private fun initAdapter() {
        viewModel.loadAllImages(requireContext())
        binding.recyclerMultiplyImagePicker.adapter = adapter
    }

    private fun initListeners() {
        binding.selectImages.setOnClickListener { navigateToCreateWardrobe() }

        binding.exitButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        // Each emission replaces the adapter's whole list. The select button shows only when at
        // least one image is selected, so an empty list hides it.
        viewModel.imagesFromGallery.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            adapter.notifyDataSetChanged()

            binding.selectImages.isVisible = it.any {
                it.isSelected
            }
        }
    }

    private fun navigateToCreateWardrobe() {
        // The view model's selected image URIs become the imagesUri argument of the navigation
        // action.
        val multiplyImagePickerFromWardrobeAction = MultiplyImagePickerFragmentDirections
            .openWardrobeAddItems().setImagesUri(viewModel.getImagesUri())
        findNavController().navigate(multiplyImagePickerFromWardrobeAction)
    }
}
