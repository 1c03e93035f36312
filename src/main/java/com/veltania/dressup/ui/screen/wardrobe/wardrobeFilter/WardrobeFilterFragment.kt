/*
 * Shows the season filter screen. The view model's list of title and checkbox entries goes to
 * FilterAdapter, and each checkbox tap goes back to the view model. A tap on ALL becomes one bulk
 * check or uncheck, while any other tap flips only that box. Apply stores the selection and
 * leaves, and Back leaves without storing.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltania.dressup.databinding.WardrobeFilterFragmentBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.adapter.FilterAdapter
import com.veltania.dressup.ui.base.delegates.FilterClickListenerDelegate
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.base.entity.allSeasonsChecked
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class WardrobeFilterFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        WardrobeFilterFragmentBinding.inflate(layoutInflater)
    }

    private val viewModel: WardrobeFilterViewModel by viewModel()
    /**
     * Set on each tap of the ALL entry from the current list, then passed to the view model: true
     * unless every season box is already checked.
     */
    var allChecked = false
    private val adapter = FilterAdapter(object : FilterClickListenerDelegate {
        override fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
            if (entity.season == SeasonEnum.ALL) {
                allChecked = !viewModel.filtersList.value.allSeasonsChecked()
                viewModel.clickAllSeasons(allChecked)
            } else {
                viewModel.clickSeasonCheckbox(entity)
            }
        }
    })

    private fun initObservers() {
        viewModel.filtersList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // clickAllSeasons posts the same entry objects after changing them in place, so the
            // new list can match the old one; this range change makes every row rebind.
            adapter.notifyItemRangeChanged(0, it.size)

            binding.tvClear.visibility =
                if (it.any { (it as? FilterEntity.SeasonCheckbox)?.isChecked == true }) View.VISIBLE else View.GONE
        }
    }

    private fun initViews() {
        binding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rvFilter.adapter = adapter
            tvApply.setOnClickListener {
                viewModel.saveFilters()
                onBackPressed()
            }
            tvClear.setOnClickListener {
                // This empties the stored filters at once, not just the boxes on screen, with no
                // Apply needed.
                viewModel.clearFilters()
            }
        }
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
        // Views are set up first, so the adapter is already on the RecyclerView when the observer
        // submits the first list.
        initViews()
        initObservers()
    }
}
