/*
 * Shows a stylist search screen backed by StylistViewModel and a list adapter. When the view is
 * created, the views and adapter are set up first, then the view model's stylist list is reset,
 * then three LiveData streams are observed. The full list arrives as a preview; typed queries go
 * to both the view model and the adapter, and filtered results either fill the list or show an
 * empty state. Tapping a row loads that stylist, and a successful load opens the profile screen.
 */
package com.veltania.dressup.ui.screen.stylistBank.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentStylistsSearchBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistBank.search.adapter.StylistsSearchAdapter
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class StylistsSearchFragment : Fragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistsSearchBinding.inflate(layoutInflater)
    }
    private val viewModel: StylistViewModel by viewModel()
    lateinit var adapter: StylistsSearchAdapter
    var query = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before setObservers because the observers call submitList on the
        // lateinit adapter, which would throw if it were not yet set.
        initViews()
        viewModel.resetAllStylists()
        setObservers()
    }

    private fun initViews() {
        binding.stvView.setHintText(getString(R.string.stylist_name_or_nickname))
        binding.stvView.setDisableCollapseMode(true)
        binding.stvView.setNavigationClickListener {
            findNavController().popBackStack()
        }

        binding.stvView.setSearchListener {
            viewModel.resetSearchQuery(it)
            // The adapter keeps its own copy of the query, and notifyDataSetChanged rebinds every
            // visible row so that each one picks up the new value.
            adapter.query = it
            adapter.notifyDataSetChanged()
        }
        initSearchAdapter()
    }

    private fun initSearchAdapter() {
        adapter = StylistsSearchAdapter()
        adapter.listener = { stylist ->
            viewModel.loadStylist(stylist.id)
        }
        binding.rv.adapter = adapter
    }

    private fun setObservers() {

        viewModel.allStylists.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    // Long lists are shown only as a short preview
                    val current = if (it.value.orEmpty().size > 4) {
                        // For example, ten stylists become the first four (indices 0 to 3), while
                        // a list of four or fewer passes through unchanged.
                        it.value.orEmpty().subList(0, 4)
                    } else {
                        it.value
                    }
                    adapter.submitList(current)
                    viewModel.resetSearchQuery("")
                    // This compares the size of the full list, not the preview, against favLimit.
                    if (it.value.orEmpty().size == viewModel.favLimit) {
                        viewModel.loadFavouriteStylists()
                    }
                }
                is DataModel.Error -> {
                }
                is DataModel.Loading -> {
                }
                null -> Unit
            }
        }

        viewModel.filteredStylists.observe(viewLifecycleOwner) { stylists ->
            binding.rv.isVisible = stylists.orEmpty().isNotEmpty()
            // Exactly one of the list and the empty-search view is visible, and a null list counts
            // as empty.
            binding.clEmptySearch.isVisible = stylists.orEmpty().isEmpty()
            adapter.submitList(stylists)
        }

        viewModel.loadedStylistInfo.observe(viewLifecycleOwner) {
            if (it is DataModel.Success) {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(
                        R.id.stylistProfileFragment,
                        bundleOf("stylist" to it.value)
                    )
                // Clearing after navigating stops the retained Success value from navigating again
                // when the observer is re-attached on returning to this screen.
                viewModel.clearStylistInfo()
            }
        }
    }
}
