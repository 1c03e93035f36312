/*
 * Shows the lookbook filter list and sends each checkbox tap to the screen's view model, whose
 * filter list is then redrawn by the adapter. When the navigation arguments carry look-creation
 * data, the filters are first loaded from that data, and Apply calls createLook with it and the
 * look id. A success result from either the create or the edit data switches the shared bottom bar
 * to the lookbook tab and navigates there. An error is shown as a readable message. Without that
 * data, Apply saves the filters and pops back.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentLookbookFilterBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.adapter.FilterAdapter
import com.veltania.dressup.ui.base.delegates.FilterClickListenerDelegate
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.base.entity.allSeasonsChecked
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarViewModel
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookbookFilterFragment : BaseFragment() {

    private val binding: FragmentLookbookFilterBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentLookbookFilterBinding.inflate(layoutInflater)
    }

    private val viewModel: LookbookFilterViewModel by viewModel()
    /**
     * Obtained through Koin's sharedViewModel, so the instance is shared with other screens of the
     * same activity, and the tab switch made here affects the bottom bar outside this fragment.
     */
    private val bottomViewModel: BottomNavBarViewModel by sharedViewModel()
    /**
     * A non-null createLookData puts the screen in look-creation mode, which changes both the
     * initial load and what Apply does.
     */
    private val saveArgs: LookbookFilterFragmentArgs by navArgs()
    /**
     * The adapter is built when the fragment is constructed, but the listener reads viewModel only
     * when a box is tapped.
     */
    private val adapter = FilterAdapter(object : FilterClickListenerDelegate{
        override fun clickCheckbox(entity: FilterEntity.Checkbox) {
            this@LookbookFilterFragment.viewModel.clickCheckbox(entity)
        }

        override fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
            // The "all" entry toggles every season at once
            if(entity.season == SeasonEnum.ALL){
                // If every season box is already checked, this yields false and clickAllSeasons
                // clears them all. If any box is unchecked, it yields true and all are set.
                allChecked = !viewModel.filtersList.value.allSeasonsChecked()
                viewModel.clickAllSeasons(allChecked)
            }
            else {
                this@LookbookFilterFragment.viewModel.clickSeasonCheckbox(entity)
            }
        }
    })
    /**
     * Set on each tap of the all-seasons entry from the current list: true unless every season
     * box is already checked.
     */
    var allChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Loading runs only in look-creation mode; otherwise the view model's current list is
        // shown as it is.
        if(saveArgs.createLookData != null)
            viewModel.loadFiltersFromEditItem(saveArgs.createLookData!!)
    }

    private fun initViews(){
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvFilter.adapter = adapter
        binding.tvApply.setOnClickListener {
            if(saveArgs.createLookData != null) {
                viewModel.createLook(saveArgs.createLookData!!, saveArgs.lookId)
            }
            else {
                viewModel.saveFilters()
                // Only the save path leaves right away. The create path waits for createLookData
                // to report success before navigating.
                findNavController().popBackStack()
            }
        }
        binding.tvClear.setOnClickListener {
            viewModel.clearFilters()
        }
    }

    private fun initObservers() = viewModel.apply{
        filtersList.observe(viewLifecycleOwner){ filters ->
            adapter.submitList(filters)
            // Every shown row is told to rebind, in addition to whatever the list diff dispatches.
            adapter.notifyItemRangeChanged(0, filters.size)
        }
        createLookData.observe(viewLifecycleOwner){ data ->
            when(data){
                is DataModel.Loading -> {}
                is DataModel.Success -> { navigateToLookBook() }
                is DataModel.Error -> showError(ThrowableFactory.getHumanReadableError(requireContext(), data.error))
            }
        }

        editLookData.observe(viewLifecycleOwner){
            when(it){
                is DataModel.Loading -> {}
                is DataModel.Success -> navigateToLookBook()
                is DataModel.Error -> showError(ThrowableFactory.getHumanReadableError(requireContext(), it.error))
            }
        }
    }

    private fun navigateToLookBook(){
        // The bottom bar is moved to the lookbook tab before the navigation action runs.
        bottomViewModel.switchToAnotherTab(R.id.lookbookFragment)
        findNavController().navigate(LookbookFilterFragmentDirections.openLookbook())
    }

    private fun showError(message : String) = showErrorMessage(message, binding.root)
}
