/*
 * Shows a paged list of stylists in a RecyclerView, backed by a view model shared with the
 * activity. Each successful page from allStylists is merged into the adapter's list and
 * immediately requests the next page, until an empty page ends the chain. Tapping a stylist asks
 * the view model to load it, and a successful loadedStylistInfo navigates to the profile screen.
 * Observers are registered before the adapter exists; LiveData only delivers once the view
 * lifecycle is started, by which time initViews has set the adapter.
 */
package com.veltania.dressup.ui.screen.stylistBank.allStylists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentStylistBankAllStylistsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistBank.adapter.StylistAdapter
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class StylistBankAllStylistsFragment :
    BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistBankAllStylistsBinding.inflate(layoutInflater)
    }

    // Shared with the hosting activity
    private val viewModel: StylistViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            owner = {
                ViewModelOwner.from(requireActivity(), requireActivity())
            }
        )
    }

    private lateinit var adapter: StylistAdapter

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearFilters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including coming back from the profile screen.
        viewModel.resetAllStylists()
    }

    private fun initViews() {
        with(binding) {
            adapter = StylistAdapter().apply {
                listener = {
                    viewModel.loadStylist(it.id)
                }
                // The item object is flipped in place before the view model is told, so the row
                // shows the new state without waiting for a reload.
                favListener = {
                    it.isFavourite = !it.isFavourite
                    viewModel.stylistToFavourites(it.id, it.isFavourite)
                }
            }
            rv.adapter = adapter
            // Without change animations, rebinding a row (such as after a favourite toggle)
            // redraws it directly instead of cross-fading.
            rv.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            // Prevents stacking a second spacing decoration if initViews runs again on the same
            // RecyclerView.
            if (rv.itemDecorationCount == 0) {
                val spaceMargin = resources.getDimension(R.dimen.home_items_space).toInt()
                binding.rv.addItemDecoration(
                    SpacesItemDecoration(0, spaceMargin)
                )
            }
        }
    }

    private fun initObservers() {
        // Loading is ignored. Error shows a readable message against the root view.
        viewModel.allStylists.observe(viewLifecycleOwner, {
            when (it) {
                is DataModel.Error -> showErrorMessage(
                    ThrowableFactory.getHumanReadableError(
                        requireContext(),
                        it.error
                    ),
                    binding.root
                )
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    // Append the new page; stylists already shown keep their place but take the new data
                    val fresh = it.value.orEmpty().associateBy { item -> item.id }
                    // Example: current [A1, B1] and page [B2, C2] map to [A1, B2], then append to
                    // give [A1, B2, B2, C2], and distinctBy keeps the first of each id: [A1, B2,
                    // C2].
                    val newList = (adapter.currentList.map { item -> fresh[item.id] ?: item } + it.value.orEmpty())
                        .distinctBy { item -> item.id }
                    adapter.submitList(newList)
                    // A non-empty page triggers the next load, so pages keep arriving back to
                    // back. An empty or null page stops the chain.
                    if (it.value.orEmpty().isNotEmpty())
                        viewModel.loadAllStylists()
                    else
                        viewModel.clearAllStylists()
                }
                else -> {}
            }
        })
        viewModel.loadedStylistInfo.observe(viewLifecycleOwner, {
            when(it) {
                is DataModel.Success -> {
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.mainFragmentView
                    ).navigate(
                        R.id.stylistProfileFragment,
                        bundleOf("stylist" to it.value)
                    )
                    // Clearing the value keeps it from being delivered again when the observer
                    // reattaches, which would otherwise navigate a second time.
                    viewModel.clearStylistInfo()
                }
                else -> Unit
            }
        })
    }
}
