/*
 * Shows looks in a two-column grid driven by a Koin-injected view model that loads, pages and
 * reloads them. Tapping a look opens its details through the activity's nav host, and its "more"
 * action opens an action sheet as a child fragment. Observers on the view model refresh the list,
 * the empty placeholder and the pull-to-refresh spinner. Results from the action sheet and the
 * details screen each trigger a full reload. Views are set up before observers start.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.looks.Look
import com.veltania.dressup.databinding.FragmentLookbookLooksBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.adapter.LookbookLooksAdapter
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity.LookbookLooksActionNavEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.LoadingScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookbookLooksFragment : BaseFragment() {
    /**
     * The delegate gets the fragment lifecycle, and the lambda inflates the layout with no parent;
     * onCreateView only returns its root.
     */
    private val binding: FragmentLookbookLooksBinding by FragmentViewBindingPropertyDelegate(
        lifecycle
    ) {
        FragmentLookbookLooksBinding.inflate(layoutInflater)
    }
    private val viewModel: LookbookLooksViewModel by viewModel()
    /**
     * Lazy, so the adapter and its listener are built once per fragment instance and reused if the
     * view is recreated.
     */
    private val adapter: LookbookLooksAdapter by lazy {
        LookbookLooksAdapter(
            object : LookbookLooksListener {
                override fun onMoreClicked(look: Look) {
                    val pngUrl = look.imagePng?.url
                    val jpgUrl = look.imageJpg?.url
                    // The action sheet needs both image variants
                    if (!jpgUrl.isNullOrEmpty() && !pngUrl.isNullOrEmpty()) {
                        val entity =
                            LookbookLooksActionNavEntity(look.id, pngUrl, jpgUrl)
                        LookbookLooksActionFragment.newInstance(entity)
                            .show(childFragmentManager)
                    }
                }

                override fun onItemClicked(look: Look) {
                    // This uses the activity-level controller for mainFragmentView, not this
                    // fragment's own, because the route comes from the bottom-nav host's
                    // directions.
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.mainFragmentView
                    ).navigate(BottomNavBarFragmentDirections.openLookDetails(look.id))
                }
            }
        )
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
        initObservers()
    }

    private fun initObservers() {
        // Each load result stops the refresh spinner, whether it succeeded or failed; errors are
        // shown over the activity's content root.
        viewModel.looksLoadData.observe(viewLifecycleOwner) {
            if (it.throwable != null) {
                val rootView =
                    requireActivity().window.findViewById<View>(android.R.id.content) as ViewGroup
                showErrorMessage(it, rootView)
            }
            binding.sflLooks.setRefreshing(false)
        }
        viewModel.looks.observe(viewLifecycleOwner) { looksList ->
            looksList?.let {
                // A copy, so sorting never mutates the view model's list and submitList receives a
                // new instance. Highest id comes first: ids [3, 7, 5] become [7, 5, 3]. Lists of
                // zero or one skip the sort.
                val newList = it.toMutableList()
                if (newList.size > 1) {
                    newList.sortByDescending { look -> look.id }
                }
                adapter.submitList(newList)
                // An empty list shows the placeholder and hides the grid; a non-empty one does the
                // reverse.
                binding.placeholder.isVisible = newList.isEmpty()
                binding.rvLooks.isGone = newList.isEmpty()
            }
        }
        // The action sheet is shown on childFragmentManager, so its result is heard there; both
        // listeners end with the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            LookbookLooksActionFragment.REQUEST_CODE,
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey == LookbookLooksActionFragment.REQUEST_CODE) {
                viewModel.loadLooks()
            }
        }
        // The details screen is reached through activity navigation, so its result arrives on the
        // activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            LookbookLookDetailsFragment.REQUEST_CODE,
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey == LookbookLookDetailsFragment.REQUEST_CODE) {
                viewModel.loadLooks()
            }
        }
    }

    private fun initViews() {
        binding.rvLooks.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvLooks.adapter = adapter
        // Before asking for the next page, the scroll listener checks the view model's loading and
        // last-page state.
        binding.rvLooks.addOnScrollListener(object : LoadingScrollListener() {
            override fun loadMoreItems() {
                viewModel.loadMoreLooks()
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPage()
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoading()
            }
        })
        // Pull-to-refresh reloads from the start; the spinner is cleared by the looksLoadData
        // observer.
        binding.sflLooks.setOnRefreshListener {
            viewModel.loadLooks()
        }
    }

    /**
     * Callbacks the adapter invokes for a look's "more" button and for the item itself.
     */
    interface LookbookLooksListener {
        fun onMoreClicked(look: Look)
        fun onItemClicked(look: Look)
    }

}
