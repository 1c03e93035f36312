/*
 * Shows one wardrobe item with its category, name, image and a grid of the looks that include it,
 * and offers edit and delete actions. The view model is built for the item id taken from the
 * fragment arguments. Its stuffItem states fill the views and choose between the looks grid and an
 * empty-looks message. The toolbar options sheet leads either to the edit screen or to a delete
 * confirmation. A confirmed delete calls the view model, and a Success from isItemDeleted closes
 * the screen.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentWardrobeDetailedItemBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter.ImagesCollectionsAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WardrobeDetailedItemFragment : BaseFragment() {

    private val args by navArgs<WardrobeDetailedItemFragmentArgs>()
    /**
     * The binding is inflated from the fragment's own layoutInflater rather than from the inflater
     * and container passed to onCreateView, so no parent is given at inflation.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentWardrobeDetailedItemBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<WardrobeDetailedItemViewModel> {
        // The item id is read directly from the argument bundle and passed as the Koin parameter
        // that builds the view model for this item.
        parametersOf(WardrobeDetailedItemFragmentArgs.fromBundle(requireArguments()).itemId)
    }
    /**
     * Built once per fragment instance; a tap on a look reports its id to onLookClick, which
     * navigates to that look.
     */
    private val adapter by lazy { ImagesCollectionsAdapter(::onLookClick) }

    private fun onLookClick(lookId: Int) {
        findNavController().navigate(
            WardrobeDetailedItemFragmentDirections.openLook(lookId)
        )
    }

    private fun setUpAdapters() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        // Spacing is converted from dp to pixels by density, e.g. at density 2.0 the sides get
        // 10px and the bottom 16px.
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                left = (5 * requireContext().resources.displayMetrics.density).toInt(),
                right = (5 * requireContext().resources.displayMetrics.density).toInt(),
                bottom = (8 * requireContext().resources.displayMetrics.density).toInt()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners and observers are attached here, before the root view is returned.
        initListeners()
        subscribeToViewModel()
        setUpAdapters()

        return binding.root
    }

    private fun subscribeToViewModel() {
        viewModel.stuffItem.observe(viewLifecycleOwner) {
            // Error states only print the stack trace and Loading does nothing, so content stays
            // as it was and no message is shown.
            when (it) {
                is DataModel.Success -> {
                    it.value.let { item ->
                        binding.textViewItemCategory.text = item.category.name
                        binding.textViewItemName.text = item.name
                        binding.imageViewItem.load(item.image?.url)
                        adapter.submitList(item.lookWithClothesItem)
                        // The grid is shown only when the list is non-null and non-empty; both
                        // null and empty show emptyLooksText.
                        binding.lookViewAnimator.visibleChildId =
                            if(item.lookWithClothesItem?.isNotEmpty() == true) binding.recyclerView.id
                            else binding.emptyLooksText.id
                        // Content is revealed only once a Success arrives.
                        binding.content.setVisible(true)
                    }
                }
                is DataModel.Error -> {
                    it.error.printStackTrace()
                }
                is DataModel.Loading -> {}
            }
        }

        viewModel.isItemDeleted().observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    // Only a Success closes the screen; every other state is ignored.
                    onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun initListeners() {
        binding.toolbarButtonNavigateBack.setOnClickListener {
            onBackPressed()
        }

        binding.toolbarButtonOptions.setOnClickListener {
            initAndShowOptionsDialog()
        }

        binding.createLook.setOnClickListener {
            findNavController().navigate(WardrobeDetailedItemFragmentDirections.createLook())
        }
    }

    private fun initAndShowOptionsDialog() {
        // The sheet receives two callbacks: the first opens the edit screen, the second asks for
        // delete confirmation.
        StuffOptionsBottomSheetDialog().show(
            childFragmentManager,
            StuffOptionsBottomSheetDialog.TAG,
            {
                // Reuses the same item id, opens the screen in EDIT_ITEM mode, and passes the save
                // label for its action button.
                findNavController().navigate(
                    WardrobeDetailedItemFragmentDirections.openEditScreen(
                        args.itemId,
                        EditScreenTypeEnum.EDIT_ITEM,
                        R.string.save
                    )
                )
            },
            ::showDeleteDialog
        )
    }


    private fun showDeleteDialog() {
        // The roles are swapped: the positive button only cancels, and the negative button
        // performs the delete.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.delete_cloth)
            .setPositiveButton(R.string.access_control_deny_cancel) { dialog, id ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.delete) { dialog, id ->
                viewModel.onRemoveItemClick()
                // The result of the removal arrives later through the isItemDeleted observer,
                // which closes the screen on success.
                dialog.dismiss()
            }
            .show()
    }
}
