/*
 * Lets the user set stylist search filters and writes them into a StylistViewModel shared at
 * activity scope. The filters are a nearest-only switch, a min/max price pair kept in step between
 * a range slider and two text fields, and one checkbox per loaded service. The observers build the
 * checkboxes and reflect the view model's saved switch, price and service ids back into the views.
 * Apply and clear both end by popping the back stack.
 */
package com.veltania.dressup.ui.screen.stylistBank.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.slider.RangeSlider
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentStylistFilterBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistServiceSubInfo
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StylistFilterFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistFilterBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the same instance outlives this fragment's pop and keeps the
     * filters applied here.
     */
    private val viewModel by sharedViewModel<StylistViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Each inflated checkbox paired with its service; the service id is used both to skip
     * duplicates and to collect checked ids.
     */
    lateinit var checkBoxList: MutableList<Pair<CheckBox, StylistServiceSubInfo>>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Assigned after initObservers but before any callback can read it, since observers only
        // receive values once the view lifecycle is started, after this method returns.
        checkBoxList = mutableListOf()
        viewModel.loadServices()
    }

    private fun initViews() {
        binding.rSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            // Text fields follow the slider only when a drag ends, truncating to Int, so 1234.7
            // shows as "1234".
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val list = binding.rSlider.values
                binding.etMinPrice.setText(list[0].toInt().toString())
                binding.etMax.setText(list[1].toInt().toString())
            }
        })
        binding.tvApply.setOnClickListener {
            val switch = binding.swNearest
            // Blank fields fall back to 0 and 99999, the same bounds the cost observer uses for
            // null halves.
            val minCost = if (binding.etMinPrice.text.toString().isNotBlank()) {
                binding.etMinPrice.text.toString().toInt()
            } else {
                0
            }
            val maxCost = if (binding.etMax.text.toString().isNotBlank()) {
                binding.etMax.text.toString().toInt()
            } else {
                99999
            }
            val minMaxCost = Pair(minCost, maxCost)
            // Off maps to null rather than false; the nearestStylists observer treats any non-null
            // value as checked.
            val boolean = if (switch.isChecked) {
                true
            } else {
                null
            }
            viewModel.setFilterNearest(boolean)
            viewModel.setMinMaxCost(minMaxCost)
            viewModel.setServicesList(checkBoxList.filter { it.first.isChecked }.map { it.second.id })
            findNavController().popBackStack()
        }
        binding.tvClear.setOnClickListener {
            viewModel.clearFilters()
            findNavController().popBackStack()
        }
    }

    private fun initObservers() {
        viewModel.nearestStylists.observe(viewLifecycleOwner) {
            binding.swNearest.isChecked = it != null
        }
        // A null half only moves the slider to its bound; a set half also fills its field. For
        // example, (500, null) gives "500" and slider [500f, 99999f].
        viewModel.minCostMaxCost.observe(viewLifecycleOwner) {
            if (it != null) {
                val list = mutableListOf<Float>()
                val (minCost, maxCost) = it
                if (minCost != null) {
                    binding.etMinPrice.setText(minCost.toString())
                    list.add(minCost.toFloat())
                } else {
                    list.add(0f)
                }
                if (maxCost != null) {
                    binding.etMax.setText(maxCost.toString())
                    list.add(maxCost.toFloat())
                } else {
                    list.add(99999f)
                }
                binding.rSlider.values = list
            }
        }
        viewModel.loadedServices.observe(viewLifecycleOwner) { model ->
            if (model is DataModel.Success) {
                val llFilters = binding.llFilters
                // Local alias of the property, so the add below mutates the same list the apply
                // button reads.
                val checkBoxList = checkBoxList

                // Add a checkbox only for services that don't have one yet
                model.value.orEmpty().forEach { service ->
                    if (checkBoxList.none { checkBox -> checkBox.second.id == service.id }) {
                        // Inflated without a parent and attached to llFilters after its checkbox
                        // is registered.
                        val checkBoxLayout =
                            LayoutInflater.from(requireActivity())
                                .inflate(R.layout.item_stylist_filter_checkbox, null) as FrameLayout
                        val checkBox = checkBoxLayout.findViewById<CheckBox>(R.id.cbStylistFilter)
                        checkBox.text = service.title
                        checkBoxList.add(checkBox to service)
                        llFilters.addView(checkBoxLayout)
                    }
                }
            }
        }
        // Checks each box whose service id is in the list and unchecks the rest.
        viewModel.servicesList.observe(viewLifecycleOwner) { servicesList ->
            if (servicesList != null) {
                binding.apply {
                    checkBoxList.forEach { (checkBox, service) ->
                        checkBox.isChecked = servicesList.contains(service.id)
                    }
                }
            }
        }
    }
}
