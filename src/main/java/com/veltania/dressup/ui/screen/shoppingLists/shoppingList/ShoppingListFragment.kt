/*
 * Shows one shopping list: its title, cover image, overall budget, items budget and amount spent,
 * and its items in a list that switches to a placeholder when there are none. A view model built
 * for the list id from the navigation arguments exposes LiveData, and the fragment observes it
 * once its view exists. onViewCreated attaches the adapter, then the click listeners, then the
 * observers. User actions either navigate with directions that carry the list id (and the item id
 * for item screens) or call into the view model to delete the list or remove an item.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListWardrobeItems
import com.veltania.dressup.databinding.FragmentShoppingListBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingList.adapter.ShoppingListItemsAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.utils.CurrencyFormatter
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showNeutralMessage
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShoppingListFragment : BaseFragment() {

    private val binding by viewBinding(FragmentShoppingListBinding::inflate)
    /**
     * The view model is created on first access with the listId read from the fragment arguments,
     * and requireArguments throws if the fragment was started without arguments.
     */
    private val viewModel: ShoppingListViewModel by viewModel { parametersOf(ShoppingListFragmentArgs.fromBundle(requireArguments()).listId) }

    /**
     * Created once per fragment instance. A row tap opens the item's detail screen, and a row's
     * options button opens the edit/remove sheet for that item.
     */
    private val adapter: ShoppingListItemsAdapter by lazy {
        ShoppingListItemsAdapter(
            clickListener = ::openShoppingListStuffItem,
            optionsClickListener = ::openItemOptionsDialog,
        )
    }


    private fun openAddItemToShoppingList() {
        // The add screen gets only the list id, while the item screens below also get the item id.
        val directions = ShoppingListFragmentDirections.openAddItemToShoppingList(viewModel.listId)
        findNavController().navigate(directions)
    }

    private fun openEditItemScreen(listId: Int, itemId: Int) {
        val directions = ShoppingListFragmentDirections.openEditItem(listId, itemId)
        findNavController().navigate(directions)
    }

    private fun openEditShoppingListScreen(listId: Int) {
        val directions = ShoppingListFragmentDirections.openEditShoppingList(listId)
        findNavController().navigate(directions)
    }

    internal fun openShoppingListStuffItem(itemId: Int) {
        val directions = ShoppingListFragmentDirections.openShoppingListStuffItem(viewModel.listId, itemId)
        findNavController().navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so the inflater and container arguments are
        // not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again each time the view is recreated.
        initAdapter()
        initListeners()
        subscribeToViewModel()
    }

    private fun initListeners() {
        with(binding) {
            buttonBack.setOnClickListener { findNavController().navigateUp() }
            buttonOptions.setOnClickListener { openOptionsDialog() }
            buttonAddToShoppingList.setOnClickListener { openAddItemToShoppingList() }
        }
    }

    private fun initAdapter() = with(binding) {
        rvItems.adapter = adapter
    }

    private fun subscribeToViewModel() {
        viewModel.shoppingList.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Loading -> Unit
                is DataModel.Error -> Unit
                is DataModel.Success -> {
                    dataModel.value.run {
                        // A missing spent value counts as 0. With no budget set, the budget shows
                        // the unlimited string and no spend is treated as over budget.
                        val spent = spent ?: 0
                        // A null items total shows the not-set string, while a null overall budget
                        // shows the unlimited string.
                        val budgetOfSumStuff = itemsBudgetSum?.let {
                            CurrencyFormatter.formatWithoutPenny(it.toInt())
                        } ?: getString(R.string.not_set)
                        // The spent text turns to the attention color only when spent is strictly
                        // greater than the budget. For example, a budget of 500 with 620 spent
                        // uses the attention color, and 500 spent stays primary.
                        bindData(
                            title = name,
                            generalBudget = getString(R.string.budget_and_placeholder, budget?.let { CurrencyFormatter.formatWithoutPenny(it) } ?: getString(R.string.unlimited)),
                            stuffBudget = getString(R.string.stuff_budget_and_placeholder, budgetOfSumStuff),
                            spent = getString(R.string.spent_and_placeholder, CurrencyFormatter.formatWithoutPenny(spent)),
                            imageCoverUrl = image?.url,
                            colorOfSpentText = if (budget != null && spent > budget) R.color.commonTextAttention else R.color.commonTextPrimary,
                        )
                    }
                }
            }
        }
        // A null or empty item list shows the placeholder child of the animator, and any other
        // list shows the RecyclerView.
        viewModel.stuffItems.observe(viewLifecycleOwner) { stuffItems ->
            binding.viewAnimatorStuffItems.visibleChildId = (
                if (stuffItems.isNullOrEmpty()) {
                    R.id.layout_placeholder
                } else R.id.rv_items
            )
            // Each load holds the list's full set of items, so it replaces the ones shown
            if (adapter.currentList != stuffItems) {
                adapter.submitList(stuffItems)
            }
        }

        // Only a confirmed removal closes the screen.
        viewModel.isShoppingListDeleted.observe(viewLifecycleOwner) {
            // Loading, Error and a false result all leave the screen open.
            if (it is DataModel.Success && it.value) findNavController().navigateUp()
        }

        viewModel.overBudgetMessageEvent.observe(viewLifecycleOwner) {
            // Each over-budget event is shown as a neutral message anchored to the parent layout.
            UpScreenMessage.showNeutralMessage(it, binding.parentLayout)
        }
    }

    private fun bindData(
        title: String,
        generalBudget: String,
        stuffBudget: String,
        spent: String,
        imageCoverUrl: String?,
        @ColorRes colorOfSpentText: Int? = null,
    ) = with(binding) {
        textViewTitle.text = title
        textViewGeneralBudget.text = generalBudget
        textViewStuffBudget.text = stuffBudget
        textViewBudgetSpent.text = spent
        // When the color is null, the call leaves the text's current color unchanged.
        colorOfSpentText?.let { res ->
            textViewBudgetSpent.setTextColor(ContextCompat.getColor(requireContext(), res))
        }
        // Coil shows the camera placeholder while loading and uses the fallback when the URL is
        // null.
        imageViewCover.load(imageCoverUrl) {
            placeholder(com.veltania.dressup.R.drawable.ic_camera_placeholder)
            fallback(com.veltania.dressup.R.drawable.ic_camera_placeholder)
        }
    }

    /**
     * In the list-level sheet, edit opens the list edit screen, and remove opens the confirmation
     * dialog instead of deleting right away.
     */
    private fun openOptionsDialog() {
        StuffOptionsBottomSheetDialog().show(
            fragmentManager = childFragmentManager,
            tag = StuffOptionsBottomSheetDialog.TAG,
            editListener = { openEditShoppingListScreen(viewModel.listId) },
            removeListener = ::openConfirmDeleteDialog,
        )
    }

    private fun openConfirmDeleteDialog() {
        // The positive button only dismisses the dialog. The negative button, labelled delete, is
        // the only path that calls onDeleteShoppingListClick.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.confirm_text_to_delete_shopping_list)
            .setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.delete) { dialog, _ ->
                viewModel.onDeleteShoppingListClick()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Removing an item here calls the view model directly with the list id and the item id, with
     * no confirmation step.
     */
    private fun openItemOptionsDialog(item: ShoppingListWardrobeItems) {
        StuffOptionsBottomSheetDialog().show(
            fragmentManager = childFragmentManager,
            tag = StuffOptionsBottomSheetDialog.TAG,
            editListener = { openEditItemScreen(listId = viewModel.listId, itemId = item.id) },
            removeListener = { viewModel.onRemoveItemClick(viewModel.listId, item.id) },
        )
    }
}
