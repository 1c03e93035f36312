/*
 * Shows the user's favourite stylists in a list backed by a StylistViewModel that the hosting
 * activity shares with other screens. onViewCreated registers the LiveData observers, then builds
 * the adapter, and every resume asks the ViewModel to reset its favourites state. Each favourites
 * result switches between the list and an empty-state layout, and another page is requested
 * whenever a result exactly fills favLimit. Tapping a stylist loads its details; a successful load
 * opens the profile screen and then clears that info.
 */
package com.veltania.dressup.ui.screen.stylistBank.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentStylistBankFavouritesBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistBank.adapter.StylistAdapter
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StylistBankFavouritesFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the instance to the activity, so other fragments using it see the
     * same favourites and loaded stylist.
     */
    private val viewModel: StylistViewModel by sharedViewModel()
    private val binding: FragmentStylistBankFavouritesBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistBankFavouritesBinding.inflate(layoutInflater)
    }
    private lateinit var adapter: StylistAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapter exists; this works because LiveData only
        // delivers to viewLifecycleOwner once it is started, after onViewCreated returns.
        initObservers()
        initViews()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the profile screen.
        viewModel.resetFavStylists()
    }

    private fun initViews() = with(binding) {
        adapter = StylistAdapter().apply {
            listener = { item ->
                viewModel.loadStylist(item.id)
            }
            // The item's flag is flipped in place before the ViewModel is told, so the bound row
            // already holds the new state.
            favListener = { item ->
                item.isFavourite = !item.isFavourite
                viewModel.stylistToFavourites(item.id, item.isFavourite)
            }
        }

        rv.adapter = adapter
        val animator = DefaultItemAnimator()
        // Without this, rebinding a row, such as after a favourite toggle, would play a crossfade
        // flash.
        animator.supportsChangeAnimations = false
        rv.itemAnimator = animator

        // Stops the bottom spacing from stacking if this RecyclerView is set up again.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                SpacesItemDecoration(
                    bottom = resources.getDimension(R.dimen.home_items_space).toInt()
                )
            )
        }
    }

    private fun initObservers() = with(binding) {

        viewModel.favouriteStylists.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Error -> {
                    val errorText =
                        ThrowableFactory.getHumanReadableError(requireContext(), dataModel.error)
                    showErrorMessage(errorText, root)
                }
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    // A null value becomes an empty list here, so the list hides and the
                    // empty-state layout shows.
                    rv.isVisible = dataModel.value.orEmpty().isNotEmpty()
                    clEmptyFavourites.isVisible = dataModel.value.orEmpty().isEmpty()
                    adapter.submitList(dataModel.value)

                    // A full page means more favourites may follow
                    if (dataModel.value.orEmpty().size == viewModel.favLimit)
                        // With a favLimit of 20, a result of 20 items requests more and 19 stops.
                        viewModel.loadFavouriteStylists()
                }
                null -> Unit
            }
        }

        viewModel.loadedStylistInfo.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                        .navigate(R.id.stylistProfileFragment, bundleOf("stylist" to dataModel.value))
                    // Clearing prevents the same Success from navigating again when the observer
                    // resubscribes on return.
                    viewModel.clearStylistInfo()
                }
                is DataModel.Error -> {
                }
                null -> Unit
            }
        }
    }

}
