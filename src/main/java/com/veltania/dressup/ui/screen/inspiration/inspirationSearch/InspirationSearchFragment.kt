/*
 * Shows a searchable, paginated list of ideas backed by a shared view model. On view creation it
 * sets up the search bar and the list, wires the listeners, subscribes to view-model data and then
 * starts the first load, so observers are already attached when results arrive. Search text goes
 * to loadStoriesWithQuery. Scrolling calls loadMoreItems unless the view model reports the last
 * page or a load in progress. Each emitted list is submitted to the adapter, and tapping an item
 * navigates to the idea screen with its id.
 */
package com.veltania.dressup.ui.screen.inspiration.inspirationSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentInspirationSearchBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.inspiration.entity.IdeaSearch
import com.veltania.dressup.ui.screen.inspiration.inspirationSearch.adapter.IdeasSearchAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.LoadingScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationSearchFragment : BaseFragment() {

    /**
     * The binding is produced by a delegate tied to the fragment's lifecycle, inflating the layout
     * from layoutInflater instead of the container passed to onCreateView.
     */
    private val binding: FragmentInspirationSearchBinding by FragmentViewBindingPropertyDelegate(
        lifecycle
    ) {
        FragmentInspirationSearchBinding.inflate(layoutInflater)
    }

    private val viewModel: InspirationViewModel by viewModel()

    /**
     * Lazy, so one adapter is built per fragment instance and kept when the view is recreated. The
     * false passed with the id is an argument of the searchOpenIdea navigation action.
     */
    private val adapter by lazy {
        IdeasSearchAdapter(object : IdeasSearchAdapter.Companion.OnClickListener {
            override fun onItemClick(item: IdeaSearch) {
                findNavController().navigate(
                    InspirationSearchFragmentDirections.searchOpenIdea(
                        item.data.id,
                        false
                    )
                )
            }
        })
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
        initListeners()
        initObservers()
        viewModel.loadIdeasItems()
    }

    private fun initObservers() {
        viewModel.searchAlbumsLoadData.observe(viewLifecycleOwner) {
            // Only failed loads are handled here; load states without a throwable are ignored.
            if (it.throwable != null) {
                showErrorMessage(it, binding.root)
            }
        }

        viewModel.filteredSearchAlbumsItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initListeners() {
        binding.stvView.apply {

            setNavigationClickListener {
                findNavController().popBackStack()
            }

            setSearchListener {
                viewModel.loadStoriesWithQuery(it)
            }
        }

        binding.rvStories.addOnScrollListener(object : LoadingScrollListener() {
            override fun loadMoreItems() {
                viewModel.loadMoreItems()
            }
            override fun isLastPage(): Boolean {
                return viewModel.isSearchLastPage()
            }
            override fun isLoading(): Boolean {
                return viewModel.isLoading()
            }
        })
    }

    private fun initViews() {
        binding.apply {
            stvView.setHintText(getString(R.string.idea_item))
            stvView.setDisableCollapseMode(true)
            rvStories.adapter = adapter
            // With change animations off, rows whose content changes are updated in place without
            // a cross-fade.
            rvStories.itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
        }
    }
}
