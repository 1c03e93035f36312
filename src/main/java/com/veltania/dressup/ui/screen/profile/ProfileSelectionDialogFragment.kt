/*
 * Shows a bottom sheet listing the profiles the user can switch between, and acts on the chosen
 * one. On view creation the adapter and observers are set up, and then the own profile is loaded.
 * When that load succeeds, its id is stored and the list of accessible profiles is requested. Each
 * list result is flagged, sorted and handed to the adapter. A tap either enters remote access for
 * another profile or returns to the user's own profile.
 */
package com.veltania.dressup.ui.screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetProfilesSelectBinding
import com.veltania.dressup.ui.base.BaseBottomSheetDialogFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarViewModel
import com.veltania.dressup.ui.screen.profile.profileSettings.adapter.ProfileAdapter
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSelectionDialogFragment : BaseBottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetProfilesSelectBinding.inflate(layoutInflater)
    }

    lateinit var profileAdapter: ProfileAdapter

    private val viewModel by viewModel<ProfileViewModel>()
    private val bottomViewModel by sharedViewModel<BottomNavBarViewModel>()


    /**
     * Stays 0 until profileData succeeds, and the access list is requested only after that, so the
     * isUser and fallback checks compare against the loaded id.
     */
    var profileId = 0


    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        setObservers()
        viewModel.loadProfile()

    }

    private fun initAdapter() {
        profileAdapter = ProfileAdapter()
        // For another person's profile, this sets the global flag, stores that id and puts the
        // shared bottom view model into remote mode. It then closes the sheet and opens the remote
        // access screen in the activity's bottomFragmentView host, passing the profile under
        // "profile". Choosing the own profile clears the stored id and turns remote mode off.
        profileAdapter.listener = { stylistProfileAccessPerson ->
            if (!stylistProfileAccessPerson.isUser) {
                Constants.remoteAccessShownProfile = true
                viewModel.saveXUserId(stylistProfileAccessPerson.id)
                bottomViewModel.setRemoteAccess(true)
                findNavController().popBackStack()

                Navigation.findNavController(requireActivity(), R.id.bottomFragmentView)
                    .navigate(
                        R.id.remoteAccessFragment2, bundleOf(
                            "profile" to stylistProfileAccessPerson
                        )
                    )

            } else {
                viewModel.saveXUserId(null)
                bottomViewModel.setRemoteAccess(false)

                findNavController().navigate(
                    ProfileSelectionDialogFragmentDirections.openBottomNavBar()
                )

            }

        }
        binding.profiles.adapter = profileAdapter
    }


    private fun setObservers() {
        viewModel.stylistProfileAccessPersons.observe(viewLifecycleOwner) { response ->
            when (response) {
                is DataModel.Success -> {
                    // Flags are recomputed on every emission by mutating the received items in
                    // place, so a changed stored id is reflected on reload.
                    response.value.forEach {
                        it.isUser = it.id == profileId
                        it.isAccessed = viewModel.getXUserId() == it.id
                    }

                    // Fall back to the own profile when no remote profile is selected
                    if (response.value.any { it.isAccessed }.not()) {
                        // Example: the stored id is null and the own id is 7, so profile 7 is
                        // marked as accessed.
                        response.value.find { it.id == profileId }?.isAccessed = true
                    }

                    // false sorts before true, so the own profile comes last, and the other
                    // profiles keep their received order.
                    profileAdapter.submitList(response.value.sortedBy { it.isUser })
                }
                is DataModel.Loading -> {
                }
                is DataModel.Error -> {
                }
            }

        }

        viewModel.profileData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    profileId = it.value.id
                    // Requested only here, so the access list is always fetched after profileId
                    // has been set.
                    viewModel.getAccessProfiles()
                }
                else -> Unit
            }
        }


    }


}
