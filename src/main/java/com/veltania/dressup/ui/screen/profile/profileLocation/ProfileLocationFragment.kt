/*
 * Lets the user search for a city and pick one, then navigates on with the chosen city. Text typed
 * into stvView goes to the view model's loadCitiesForQuery, results come back through
 * citiesResponse and are submitted to CityAdapter, and tapping an item calls saveCity, which picks
 * the destination from the isFromForm argument.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentProfileLocationBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.profile.profileLocation.adapter.CityAdapter
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLocationFragment : BaseFragment() {

    /**
     * The binding is inflated with the fragment's own layoutInflater, and onCreateView only
     * returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProfileLocationBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<ProfileLocationViewModel>()
    private val safeArgs by navArgs<ProfileLocationFragmentArgs>()

    /**
     * The adapter is built with the fragment and gets saveCity as its item-selection callback.
     */
    private val adapter = CityAdapter(::saveCity)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing first wires citiesResponse to the adapter before the search listener can
        // trigger any query.
        initObservers()
        initViews()
    }

    private fun initViews() {
        binding.apply {
            stvView.apply {
                // Every search text is handed to the view model, which debounces it before
                // querying.
                setSearchListener(viewModel::loadCitiesForQuery)
                setNavigationClickListener {
                    findNavController().navigateUp()
                }
                setHintText(getString(R.string.profile_location_hint))
                setDisableCollapseMode(true)
            }
            rvCity.adapter = adapter
        }
    }

    private fun saveCity(location: City) {
        // When not opened from the form, only the city goes to the edit screen; otherwise the
        // formData received in the arguments is passed back to the form together with the city.
        if (!safeArgs.isFromForm)
            findNavController().navigate(
                ProfileLocationFragmentDirections.openProfileEdit(
                    location
                )
            )
        else
            findNavController().navigate(
                ProfileLocationFragmentDirections.openProfileForm(
                    safeArgs.formData, location
                )
            )

    }

    private fun initObservers() {
        viewModel.citiesResponse.observe(viewLifecycleOwner) {
            // A response whose result is null leaves the current list unchanged.
            it.result?.let { result -> adapter.submitList(result) }
        }
    }

}
