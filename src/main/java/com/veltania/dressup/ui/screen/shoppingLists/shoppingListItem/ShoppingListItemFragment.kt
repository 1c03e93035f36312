/*
 * Shows one shopping-list entry read-only. A Koin view model, built from the list and wardrobe
 * item ids in the navigation arguments, supplies the links and the loaded entry, and the fragment
 * formats them into text fields and a Coil image. onCreateView wires listeners, the links adapter
 * and the LiveData observers before it returns the binding root. The options sheet either opens
 * the edit screen or asks the view model to remove the item, and a successful removal navigates to
 * the shopping list using the value that result carries.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentShoppingListItemBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter.LinksAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.utils.CurrencyFormatter
import com.veltania.dressup.ui.utils.DescriptionBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShoppingListItemFragment : BaseFragment() {

    private val safeArgs by navArgs<ShoppingListItemFragmentArgs>()

    private val binding: FragmentShoppingListItemBinding by viewBinding { FragmentShoppingListItemBinding.inflate(layoutInflater) }

    /**
     * Koin receives the list id first and the wardrobe item id second, so the order here must
     * match the parameters the view model's definition expects.
     */
    private val viewModel: ShoppingListItemViewModel by viewModel { parametersOf(safeArgs.shoppingListId, safeArgs.wardrobeItemId) }

    /**
     * Lazy on the fragment, so one adapter instance is created per fragment and reused if the view
     * is recreated.
     */
    private val adapter: LinksAdapter by lazy { LinksAdapter(null, null) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        initListeners()
        initAdapter()
        subscribeToViewModel()
        return binding.root
    }

    private fun initListeners() {
        binding.run {
            layoutBudget.setEndIconOnClickListener { openBudgetDescriptionDialog() }
            layoutSpent.setEndIconOnClickListener { openSpentDescriptionDialog() }
            buttonClose.setOnClickListener { findNavController().navigateUp() }
            buttonOptions.setOnClickListener { openOptionsDialog() }
        }
    }

    private fun initAdapter() {
        binding.recyclerViewLinks.adapter = adapter
        // Edit mode stays off because this screen only displays links.
        adapter.isInEditMode = false
        // Spacing values are given in dp and converted to pixels
        val eightDpInPixels = (8 * requireContext().resources.displayMetrics.density).toInt()
        val sixteenDpInPixels = (16 * requireContext().resources.displayMetrics.density).toInt()
        // Pixel values are truncated by toInt: at density 1.33, 8 dp gives 10 px and 16 dp gives
        // 21 px.
        binding.recyclerViewLinks.addItemDecoration(
            SpacesItemDecoration(
                sixteenDpInPixels,
                eightDpInPixels,
                sixteenDpInPixels,
            )
        )
    }

    private fun subscribeToViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the current view, so recreating
        // the view does not stack duplicate observers.
        viewModel.links.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.isShoppingListLoaded.observe(viewLifecycleOwner) {
            // Error and Loading are ignored here; content is made visible only once a Success
            // arrives.
            when (it) {
                is DataModel.Error -> Unit
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    val item = it.value
                    // A null or non-positive budget shows the not-set text, so a budget of 0 reads
                    // as not set, while a positive one is formatted without pennies.
                    val budgetStr = item.budget?.let { f -> if (f > 0) CurrencyFormatter.formatWithoutPenny(f) else null }
                        ?: getString(R.string.not_set)
                    // A missing spent value is treated as 0, so this field always shows a
                    // formatted amount.
                    val spentStr = CurrencyFormatter.formatWithoutPenny(item.spent ?: 0)
                    // Each season is mapped to its string resource and joined with commas; a null
                    // list shows not set, but an empty list produces an empty string.
                    val seasonStr = item.season?.map { s -> getString(s.resString) }?.joinToString(", ")
                        ?: getString(R.string.not_set)
                    bindData(item.name, budgetStr, spentStr, seasonStr, item.image?.url)
                    binding.content.setVisible(true)
                }
            }
        }

        viewModel.isItemRemoved.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> Unit
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    // Once the item is removed, the list it belonged to is opened again, so it
                    // shows without the item.
                    findNavController().navigate(ShoppingListItemFragmentDirections.openShoppingList(it.value))
                }
            }
        }
    }

    private fun bindData(name: String, budget: String, spent: String, season: String, imgUrl: String?): Disposable {
        binding.shoppingItemName.setText(name)
        binding.edittextBudget.setText(budget)
        binding.edittextSpent.setText(spent)
        binding.selectorSeason.setText(season)
        binding.imageViewItem.let {
            // When imgUrl is null, Coil shows the camera placeholder set as the fallback instead
            // of leaving the view empty.
            return Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(imgUrl)
                    .target(it)
                    .fallback(R.drawable.ic_camera_placeholder)
                    .build()
            )
        }
    }

    private fun openBudgetDescriptionDialog() {
        openDescriptionDialog(getString(R.string.budget), getString(R.string.budget_description_dialog))
    }

    private fun openSpentDescriptionDialog() {
        openDescriptionDialog(getString(R.string.spent), getString(R.string.spent_description_dialog))
    }

    private fun openDescriptionDialog(title: String, description: String) {
        DescriptionBottomSheetDialogFragment().show(childFragmentManager, title, description)
    }

    private fun openOptionsDialog() {
        // Both ids are read from the view model when edit is tapped, not when the sheet is
        // created.
        StuffOptionsBottomSheetDialog().show(
            childFragmentManager,
            StuffOptionsBottomSheetDialog.TAG,
            editListener = {
                openEditItemScreen(
                    listId = viewModel.listId,
                    itemId = viewModel.wardrobeItemId
                )
            },
            removeListener = { viewModel.onRemoveItemClick() },
        )
    }

    private fun openEditItemScreen(listId: Int, itemId: Int) {
        findNavController().navigate(
            ShoppingListItemFragmentDirections.openEditItem(listId, itemId)
        )
    }
}
