/*
 * Shows a searchable wardrobe list and lets the user pick one item to open. Search text goes to
 * the view model, its filtered list fills the adapter, and item taps go back to the view model.
 * Whether an item is selected turns the select button on or off. Views, listeners and observers
 * are set up in that order once the view exists, and every observer is bound to the view
 * lifecycle.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentWardrobeSearchBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.adapter.WardrobeSearchAdapter
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.entity.WardrobeSearch
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.LoadingScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WardrobeSearchFragment : BaseFragment() {

    /**
     * Built on first use in initViews, and item clicks go only to the view model.
     */
    private val adapter by lazy {
        WardrobeSearchAdapter(object : WardrobeSearchAdapter.Companion.OnClickListener {
            override fun onItemClick(item: WardrobeSearch) {
                viewModel.onSearchItemClick(item)
            }
        })
    }

    private fun initObservers() {
        viewModel.wardrobeLoadData.observe(viewLifecycleOwner) { model ->
            model.throwable?.let {
                // Only a load result that carries a throwable shows an error; other results are
                // not shown here.
                showErrorMessage(model, binding.root)
            }
        }

        viewModel.filteredWardrobeItems.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // The placeholder shows for a null or empty list and hides otherwise.
            binding.placeholder.isVisible = list.isNullOrEmpty()
        }

        // A null index is ignored; otherwise only that one row is rebound rather than the whole
        // list being sent again.
        viewModel.itemChanged.observe(viewLifecycleOwner) { index ->
            index?.let { adapter.notifyItemChanged(it) }
        }

        viewModel.hasSelectedItem.observe(viewLifecycleOwner) { hasItem ->
            binding.buttonSelectItem.isEnabled = hasItem
        }
    }

    private fun initListeners() = with(binding) {
        stvView.setNavigationClickListener {
            findNavController().navigateUp()
        }
        stvView.setSearchListener {
            viewModel.loadWardrobeWithQuery(it)
        }
        buttonSelectItem.setOnClickListener {
            // Sends the view model's current selectedItemId as the argument for the detailed
            // screen.
            findNavController().navigate(
                WardrobeSearchFragmentDirections.openDetailed(viewModel.selectedItemId)
            )
        }
        rvClothes.addOnScrollListener(object : LoadingScrollListener() {
            override fun isLoading(): Boolean = viewModel.isLoading()
            override fun isLastPage(): Boolean = false
            override fun loadMoreItems() {}
        })
    }

    private fun initViews() = with(binding) {
        stvView.setHintText(getString(R.string.clothes_name))
        stvView.setDisableCollapseMode(true)
        // With no item animator, notifyItemChanged rebinds a row without a change animation.
        rvClothes.itemAnimator = null
        rvClothes.adapter = adapter
    }

    private val viewModel: WardrobeSearchViewModel by viewModel()

    /**
     * The binding is inflated through the lifecycle-aware delegate, and onCreateView returns its
     * root without using the given inflater or container.
     */
    private val binding: FragmentWardrobeSearchBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentWardrobeSearchBinding.inflate(layoutInflater)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
    }
}
