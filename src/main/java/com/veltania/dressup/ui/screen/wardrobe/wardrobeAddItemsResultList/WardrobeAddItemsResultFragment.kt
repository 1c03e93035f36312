/*
 * Shows the items collected in the add-items flow, lets the user remove entries, and uploads the
 * rest before returning to the bottom navigation screen with a success message. The item list
 * lives in the add-items view model, which is scoped to the navigation_add_items_flow graph.
 * Removing an item through the options dialog changes that shared list, and its observer then
 * refreshes both the adapter and the count title. The upload runs in this screen's own view model
 * using the adapter's current list, and a Success result hands the dialog text to the shared
 * wardrobe view model.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentWardrobeAddItemsResultBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.WardrobeAddItemsViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.adapter.AddStuffAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WardrobeAddItemsResultFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentWardrobeAddItemsResultBinding.inflate(layoutInflater)
    }
    private val viewModel: WardrobeAddItemsResultViewModel by viewModel()
    /**
     * Scoped to the flow's navigation graph, so this screen sees the same list instance that
     * earlier screens in the flow filled.
     */
    private val viewModelAddItems: WardrobeAddItemsViewModel by koinNavGraphViewModel(R.id.navigation_add_items_flow)
    private val viewModelWardrobe: WardrobeViewModel by sharedViewModel()

    private val adapter by lazy {
        // When the options dialog confirms, onRemoveItemFromResultList updates the shared list.
        // The observer in initAdapter then submits the shortened list, so the adapter is never
        // edited directly.
        AddStuffAdapter(optionsClickListener = {
            val dialog = StuffOptionsBottomSheetDialog()
            dialog.show(childFragmentManager, StuffOptionsBottomSheetDialog.TAG, null, {
                viewModelAddItems.onRemoveItemFromResultList(it)
            })
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initAdapter()
        binding.apply {
            buttonClose.setOnClickListener {
                // Passing inclusive false keeps bottomNavBarFragment and pops every destination
                // above it, which leaves the whole add-items flow.
                findNavController().popBackStack(R.id.bottomNavBarFragment, false)
            }
            buttonItemBack.setOnClickListener {
                findNavController().navigateUp()
            }
            buttonAddItem.setOnClickListener {
                // Sends exactly what the adapter shows, which already reflects any removals.
                viewModel.oAddItemsClick(adapter.currentList)
            }
        }
        // Only Success triggers navigation. Loading and Error leave the screen unchanged.
        viewModel.isItemsUploaded.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Success<*> -> {
                    findNavController().popBackStack(R.id.bottomNavBarFragment, false)
                    // The success value is read as a Number. For example, 3 selects the
                    // multiple-items string filled with the stuff_items plural for 3.
                    viewModelWardrobe.setSuccessDialog(
                        getSuccessDialogText((dataModel.value as Number).toInt())
                    )
                }
                is DataModel.Loading -> {}
                is DataModel.Error -> {}
            }
        }
        return binding.root
    }

    private fun initAdapter() {
        binding.recyclerViewItemsList.adapter = adapter
        binding.recyclerViewItemsList.addItemDecoration(SpacesItemDecoration(16, 8, 16))
        viewModelAddItems.stuffItemsList.observe(viewLifecycleOwner) {
            // Runs on every emission, so an emptied list still updates the title with the
            // zero-count plural.
            configureTitle(it.size)
            adapter.submitList(it)
        }
    }

    private fun configureTitle(itemsCount: Int) {
        binding.textViewStuffCount.text = resources.getQuantityString(
            R.plurals.stuff_items,
            itemsCount,
            itemsCount
        )
    }

    private fun getSuccessDialogText(itemCount: Int): String {
        // Counts of 0 and 1 both get the single-item text.
        return if (itemCount <= 1) {
            getString(R.string.success_dialog_text_add_one_item)
        } else {
            getString(
                R.string.success_dialog_text_add_multiple_items,
                resources.getQuantityString(R.plurals.stuff_items, itemCount, itemCount)
            )
        }
    }
}
