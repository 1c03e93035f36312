/*
 * Shows a paged list of inspiration ideas, appends each loaded page to the list, and opens an idea
 * or the subscribe sheet when an item is tapped. onViewCreated registers the observer, sets up the
 * list and requests the current page, and the scroll listener requests later pages. Each newly
 * handled Success result advances page, clears the listener's loading flag and merges its items
 * into the adapter. The adapter, page and lastHandledResult belong to the fragment instance rather
 * than its view, so they carry over when the view is rebuilt.
 */
package com.veltania.dressup.ui.screen.inspiration.inspirationIdeas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentInspirationIdeasBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.home.adapter.inspiration.InspirationAdapter
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.PaginationScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationIdeasFragment : Fragment() {

    private val binding: FragmentInspirationIdeasBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentInspirationIdeasBinding.inflate(layoutInflater)
    }
    private val viewModel: InspirationViewModel by viewModel()
    /**
     * Held by the fragment rather than the view, so the items already shown are kept when the view
     * is rebuilt.
     */
    private val adapter by lazy { InspirationAdapter(false) }
    /**
     * The next page to request. It starts at 1 and goes up by one for each newly handled Success,
     * so after pages 1 and 2 have loaded it is 3.
     */
    var page = 1
    /**
     * Compared by identity, not equality, with each delivered result.
     */
    private var lastHandledResult: Any? = null
    private lateinit var scrollListener: PaginationScrollListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
        // On a rebuilt view, page is already past the loaded pages, so this asks for the next one:
        // after two loaded pages it requests page 3.
        viewModel.loadIdeas(page)
    }

    private fun initViews() {
        with(binding) {
            adapter.apply {
                // Flips the flag on the item object itself and then saves the new value; a false
                // flag becomes true and saveIdea(item.id, true) is called.
                favListener = { item: InspirationResponse ->
                    item.isFavourite = !item.isFavourite
                    viewModel.saveIdea(item.id, item.isFavourite)
                }
                listener = { item: InspirationResponse ->
                    // Subscription-only ideas send non-subscribers to the subscribe sheet
                    if (item.subscription) {
                        if (!Constants.subscribed) {
                            val bottomSheetDialogFragment = SubscribeBottomSheetDialog()
                            // The callback opens full access through the activity's main nav
                            // controller, not this fragment's own controller.
                            bottomSheetDialogFragment.show(childFragmentManager, {
                                Navigation.findNavController(
                                    requireActivity(),
                                    R.id.mainFragmentView
                                ).navigate(
                                    BottomNavBarFragmentDirections.openFullAccess(false)
                                )
                            })
                        } else findNavController().navigate(
                            R.id.ideaFragment,
                            bundleOf("idea" to item.id, "favourite" to false)
                        )
                    } else findNavController().navigate(
                        R.id.ideaFragment,
                        bundleOf("idea" to item.id, "favourite" to false)
                    )
                }
            }
            rvInspirationIdeas.adapter = adapter
            rvInspirationIdeas.itemAnimator = DefaultItemAnimator().apply {
                // Stops item change updates from playing a change animation.
                supportsChangeAnimations = false
            }
            val layoutManager = LinearLayoutManager(requireContext())
            rvInspirationIdeas.layoutManager = layoutManager
            // The list outlives the view, so the last view's listener is taken off first.
            if (::scrollListener.isInitialized) rvInspirationIdeas.removeOnScrollListener(scrollListener)
            scrollListener = object : PaginationScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    viewModel.loadIdeas(page)
                }
            }
            binding.rvInspirationIdeas.addOnScrollListener(scrollListener)
        }
    }

    private fun initObservers() {
        viewModel.inspirationIdeasItems.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    // A result already handled before the view was recreated is not applied again.
                    if (it === lastHandledResult) return@observe
                    lastHandledResult = it
                    page++
                    // Cleared so the next scroll to the end can request another page.
                    scrollListener.isLoading = false
                    // distinct drops new items equal to ones already in the list, so a current
                    // list [A, B] plus a new page [B, C] gives [A, B, C].
                    adapter.submitList((adapter.currentList + it.value).distinct())
                }
                is DataModel.Loading -> {}
                is DataModel.Error -> {
                    // page is not advanced on error, so the next load asks for the same page
                    // again.
                    scrollListener.isLoading = false
                }
            }
        }
    }
}
