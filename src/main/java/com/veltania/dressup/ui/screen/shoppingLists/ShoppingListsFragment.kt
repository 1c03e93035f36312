/*
 * Shows the user's shopping lists in a paged RecyclerView, driven by a view model shared with the
 * host activity. onCreateView wires the adapter and scroll listener before it subscribes, because
 * the observer writes to the listener, and onViewCreated then asks the view model for its initial
 * state. The listener's loadMoreItems callback requests the next page. Each emitted map clears the
 * loading flag and replaces the adapter's items with the map's values. Item taps and the options
 * sheet either navigate through the activity's main nav controller or delete after confirmation.
 */
package com.veltania.dressup.ui.screen.shoppingLists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentShoppingListsBinding
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.shoppingLists.adapter.ShoppingListAdapter
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.PaginationScrollListener
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShoppingListsFragment : Fragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentShoppingListsBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so every fragment of that activity that resolves
     * ShoppingListsViewModel this way gets the same instance and the same list state.
     */
    private val viewModel: ShoppingListsViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    private val adapter by lazy {
        ShoppingListAdapter(
            optionsClickListener = { shoppingListItem ->
                showOptionDialog(shoppingListItem)
            },
            itemClickListener = { shoppingListItemId ->
                navigateToShoppingListItem(shoppingListItemId.id)
            }
        )
    }

    /**
     * Assigned only in setUpAdapter, which must run before setObservers because the observer sets
     * isLoading on it.
     */
    private lateinit var scrollListener: PaginationScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpAdapter()
        setObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreateState()
    }

    private fun setUpAdapter() {
        with(binding) {
            recyclerViewShoppingList.adapter = adapter
            val manager = LinearLayoutManager(requireContext())
            recyclerViewShoppingList.layoutManager = manager
            scrollListener = object : PaginationScrollListener(manager) {
                // Requests the next page; the listener is released for further loads only when the
                // next emission resets isLoading.
                override fun loadMoreItems() { viewModel.loadNextPage() }
            }
            recyclerViewShoppingList.addOnScrollListener(scrollListener)
        }
    }

    private fun setObservers() {
        viewModel.shoppingListItems.observe(viewLifecycleOwner) {
           // Cleared on every emission, including null, so scrolling can trigger another page
           // load.
           scrollListener.isLoading = false
            // Only the map's values are kept, in the map's iteration order, and the keys are
            // dropped. A null emission leaves the adapter and visibility unchanged. An empty map
            // hides the list and shows the placeholder, while a map with three entries shows three
            // rows and hides the placeholder.
            it?.map {(key, value) -> value }?.let { items ->
                adapter.replaceItems(items)
                binding.recyclerViewShoppingList.isVisible = items.isNotEmpty()
                setEmptyPlaceholderVisibility(items.isEmpty())
            }
        }
    }

    private fun setEmptyPlaceholderVisibility(isVisible: Boolean) {
        with(binding) {
            layoutEmptyPlaceholder.setVisible(isVisible)
        }
    }

    private fun showOptionDialog(item: ShoppingListsItem) {
        StuffOptionsBottomSheetDialog().show(
            childFragmentManager,
            StuffOptionsBottomSheetDialog.TAG,
            editListener = {
                navigateToEditShoppingList(item.id)
            },
            removeListener = {
                openConfirmDeleteDialog(item)
            },
            removeButtonTitle = resources.getString(R.string.delete),
        )
    }

    private fun openConfirmDeleteDialog(item: ShoppingListsItem) {
        // The positive button is labelled cancel and only dismisses the dialog; deletion sits on
        // the negative button.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(com.veltania.dressup.R.string.confirm_text_to_delete_shopping_list)
            .setPositiveButton(com.veltania.dressup.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(com.veltania.dressup.R.string.delete) { dialog, _ ->
                viewModel.onRemoveListClick(item.id)
                dialog.dismiss()
            }.show()
    }

    private fun navigateToEditShoppingList(itemId: Int) {
        // The nav controller is looked up on the activity's mainFragmentView host rather than this
        // fragment's own, so the route comes from BottomNavBarFragmentDirections.
        Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
            .navigate(
                BottomNavBarFragmentDirections
                    .openEditShoppingList(itemId)
            )
    }

    private fun navigateToShoppingListItem(itemId: Int) {
        Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
            .navigate(
                BottomNavBarFragmentDirections
                    .openShoppingList(itemId)
            )
    }
}
