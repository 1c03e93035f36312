/*
 * Shows a bottom sheet of season checkboxes backed by the filtersList of CreateLookViewModel and
 * passes the selected seasons to a callback. The caller uses show(fragmentManager, listener),
 * which stores the callback before the sheet appears. When the view is created, the sheet resets
 * the selection through initSelectedSeasons and binds the observed list to the adapter. Checkbox
 * taps go from the adapter delegate to the view model, and the select button reports the list and
 * then dismisses the sheet.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.databinding.FragmentChooseItemDialogBinding
import com.veltania.dressup.ui.base.adapter.FilterAdapter
import com.veltania.dressup.ui.base.delegates.FilterClickListenerDelegate
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.base.entity.allSeasonsChecked
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class PickItemBottomSheetDialog : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentChooseItemDialogBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first access from onViewCreated or a tap, not at construction.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CreateLookViewModel>() }

    /**
     * Assigned only in show(); while null, the select button dismisses without reporting anything.
     */
    private var itemClickListener: ((List<FilterEntity.SeasonCheckbox>) -> Unit)? = null
    /**
     * Holds the last value sent to clickAllSeasonsCheckbox.
     */
    var allChecked = false
    private val adapter = FilterAdapter(object : FilterClickListenerDelegate {
        override fun clickSeasonCheckbox(entity: FilterEntity.SeasonCheckbox) {
            // Matches by enum name, so the ALL row toggles every season together while other rows
            // change only their own entry.
            when (entity.season.name) {
                SeasonEnum.ALL.name -> {
                    // Set from the current rows: true unless every season is already checked.
                    allChecked = !viewModel.filtersList.value.allSeasonsChecked()
                    viewModel.clickAllSeasonsCheckbox(allChecked)
                }

                else -> viewModel.clickSeasonCheckbox(entity)
            }
        }
    })

    fun show(
        fragmentManager: FragmentManager,
        onClickListener: (List<FilterEntity.SeasonCheckbox>) -> Unit,
    ) {
        // Stored before showing, so the callback exists by the time the button can be tapped.
        itemClickListener = onClickListener
        show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initSelectedSeasons()

        with(binding) {
            recyclerViewList.adapter = adapter
            viewModel.filtersList.observe(viewLifecycleOwner) { list ->
                adapter.submitList(list)
                // Rebinds every row, including items changed in place; a null value counts as zero
                // rows.
                adapter.notifyItemRangeChanged(0, list.orEmpty().size)
            }

            textViewTitle.text = getString(com.veltania.dressup.R.string.season)

            buttonSelect.setOnClickListener {
                // The cast assumes every entry is a SeasonCheckbox.
                val list = viewModel.filtersList.value as List<FilterEntity.SeasonCheckbox>
                // With "all seasons" checked, every concrete season is reported as checked
                if (list.find { it.season == SeasonEnum.ALL }!!.isChecked) {
                    val list = viewModel.filtersList.value as List<FilterEntity.SeasonCheckbox>
                    val seasons = list.filter { it.season != SeasonEnum.ALL }
                    seasons.forEach {
                        // Changes the shared entries in place, so the view model's rows change
                        // too; with ALL plus four seasons, only the four seasons are reported.
                        it.isChecked = true
                    }
                    itemClickListener?.invoke(seasons)
                } else {
                    val list = viewModel.filtersList.value as List<FilterEntity.SeasonCheckbox>
                    // Here the reported list still includes the unchecked ALL row.
                    itemClickListener?.invoke(list)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme() = com.veltania.dressup.R.style.PromoCodeBottomSheetDialogTheme

    companion object {
        const val TAG = "pick_up_bottom_sheet_chooser"
    }
}
