/*
 * Shows a searchable, paged list of looks. Each query from the search bar goes to the view model's
 * filterLooks, and the scroll listener calls loadMoreLooks to fetch more. Each Success from
 * looksItemsMediator replaces the adapter's list and shows or hides the empty placeholder. Tapping
 * a result opens that look's details by its id.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentLookbookSearchBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.adapter.LookbookSearchAdapter
import com.veltania.dressup.ui.utils.LoadingScrollListener
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookBookSearchFragment : BaseFragment() {
    private val binding: FragmentLookbookSearchBinding by viewBinding(FragmentLookbookSearchBinding::inflate)
    private val viewModel: LookBookSearchViewModel by viewModel()

    /**
     * Built on first use and kept for the fragment's lifetime; the click handler passes only the
     * item's look id to the details screen.
     */
    private val adapter by lazy {
        LookbookSearchAdapter{ item ->
            findNavController().navigate(
                LookBookSearchFragmentDirections.openDetails(
                    item.look.id
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing starts, so the adapter is already attached when a
        // stored value is delivered on observe.
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.stvView.setHintText(getString(R.string.clothes_name))
        binding.stvView.setNavigationClickListener {
            findNavController().navigateUp()
        }
        binding.stvView.setSearchListener {
            viewModel.filterLooks(it)
        }
        binding.stvView.setDisableCollapseMode(true)
        binding.rvLooks.adapter = adapter
        // Turning off change animations stops rows that are updated in place from cross-fading on
        // each submitList.
        binding.rvLooks.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        binding.rvLooks.addOnScrollListener(object: LoadingScrollListener() {
            override fun loadMoreItems() {
                viewModel.loadMoreLooks()
            }

            // The listener reads paging state from the view model instead of tracking pages
            // itself.
            override fun isLastPage(): Boolean = viewModel.isLastPage()

            override fun isLoading(): Boolean = viewModel.isLoading()

        })
    }

    private fun initObservers() {
        viewModel.looksItemsMediator.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    adapter.submitList(it.value)
                    // An empty result, such as a query with no matches, still submits an empty
                    // list and shows the placeholder.
                    binding.placeholder.setVisible(it.value.isEmpty())
                }
                is DataModel.Error -> {
                    // Errors without a throwable show nothing, and other states fall to the else
                    // branch, which leaves the list unchanged.
                    if (it.throwable != null) {
                        showErrorMessage(it, container = binding.root)
                    }
                }
                else -> {}
            }
        }
    }
}
