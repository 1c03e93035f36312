/*
 * Shows the signed-in user's profile screen: name, avatar, a stylist banner and rows that open
 * other screens. onViewCreated wires the click handlers, registers observers on the shared
 * ProfileViewModel and only then asks it to load the subscription status and the profile, so the
 * results reach observers that are already attached. Profile data flows from the view model into
 * initData and initProfile. Subscription data and stylist profile results flow through
 * setObservers. A result listener registered on the enclosing bottom-nav fragment turns a message
 * returned by the profile form into a success banner.
 */
package com.veltania.dressup.ui.screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.databinding.FragmentProfileBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity
import com.veltania.dressup.ui.screen.profile.profileForm.ProfileFormFragment
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.Coords
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.openUrl
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.showSuccessMessage
import com.veltania.dressup.ui.utils.telegramIntent
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileFragment : BaseFragment() {

    /**
     * The binding is created on first access through the delegate below, so returning its root
     * here is what inflates the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.successDialogEvent.observe(viewLifecycleOwner) {
            UpScreenMessage.showSuccessMessage(it, binding.clProfile)
        }
        viewModel.profileData.observe(viewLifecycleOwner, ::initData)
        viewModel.getSubscriptionStatus()
        viewModel.loadProfile()

        // This must run inside a fragment whose grandparent is a BottomNavBarFragment. Otherwise
        // the non-null cast throws, including when either parent is null.
        val parentBottomNavBarFragment = parentFragment
            ?.parentFragment as BottomNavBarFragment
        parentBottomNavBarFragment.setFragmentListener(
            ProfileFormFragment.FORM_REQUEST, { requestKey, bundle ->
                if (requestKey == ProfileFormFragment.FORM_REQUEST) {
                    // A result bundle without the key yields an empty string, which is still
                    // passed to the view model.
                    val argument = bundle.getString(ProfileFormFragment.FORM_RESULT, "")
                    viewModel.setSuccessDialog(argument)
                }
            }
        )

        setObservers()
    }

    //region Init
    private fun initViews() {
        with(binding) {
            tvName.setOnClickListener {
                // The activity's mainFragmentView controller is used rather than this fragment's
                // own. That is because these destinations belong to the outer graph that holds the
                // bottom-nav host.
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(R.id.profileSelectionDialogFragment)
            }
            ivQuestion.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(
                        BottomNavBarFragmentDirections.openOnboarding(
                            OnboardingEntity.MAIN,
                            true,
                            false
                        )
                    )
            }
            flPersonalData.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(BottomNavBarFragmentDirections.openEdit(null))
            }
            flAccessControl.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(BottomNavBarFragmentDirections.openAccessControl())
            }
            flSubscription.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
            }
            flPrivacyPolicy.setOnClickListener {
                requireContext().openUrl("https://style.example/documents/politics/user/", true)
            }
            flSupport.setOnClickListener {
                requireContext().telegramIntent("example_support")
            }
            flSettings.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(BottomNavBarFragmentDirections.openProfileSettings())
            }
            tvInstagram.setOnClickListener {
                requireContext().openUrl("https://style.example/members/login", true)
            }

            ivBanner.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(
                        BottomNavBarFragmentDirections.openProfileForm(
                            null,
                            City("", Coords(0.0f, 0.0f))
                        )
                    )
            }
        }
    }

    private fun setObservers() {
        viewModel.stylistProfileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    val profile = it.value
                    // The navigation uses the loaded stylist profile as its argument.
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                        .navigate(BottomNavBarFragmentDirections.openProfileEditFragment(profile))
                    // The value is cleared right after navigating. A kept Success would be
                    // delivered again when the view is recreated and re-observes, which would open
                    // the edit screen a second time.
                    viewModel.clearStylistProfile()
                }

                is DataModel.Error -> {
                    val message = it.error.message
                    // Errors are shown on the root view. Loading and other states are ignored.
                    showErrorMessage(message, binding.root)
                }

                else -> Unit
            }
        }

        viewModel.subscriptionStatus.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    // The banner shows when there is no stylist application, or when its
                    // isApproved is exactly false. An application whose isApproved is null gives
                    // false for both tests, so the banner is hidden.
                    binding.ivBanner.setVisible(
                        it.value.stylistApplication == null ||
                                it.value.stylistApplication?.isApproved == false
                    )
                }

                else -> Unit
            }
        }
    }

    private fun initData(data: DataModel<ProfileResponse>) {
        // Only Success updates the views. Error and Loading leave whatever was shown before.
        when (data) {
            is DataModel.Success -> {
                initProfile(data.value)
            }

            is DataModel.Error -> Unit
            is DataModel.Loading -> Unit
        }
    }

    private fun initProfile(profile: ProfileResponse) {
        with(binding) {
            tvName.text =
                if (profile.role == ProfileResponse.Role.STYLIST) {
                    getString(
                        R.string.profile_stylist_postfix,
                        profile.firstName
                    )
                } else {
                    profile.firstName
                }
            // For plain users the name loses its drawables and is disabled, so the
            // profile-selection dialog it opens cannot be reached. Roles other than USER keep it
            // clickable.
            if (profile.role == ProfileResponse.Role.USER) {
                tvName.setCompoundDrawables(null, null, null, null)
                tvName.isEnabled = false
            }
            profile.image.let {
                // The placeholder is used when the image or its url is null. Otherwise Coil loads
                // the image asynchronously into ivAvatar with a circular crop.
                if (profile.image?.url == null) {
                    ivAvatar.setImageResource(R.drawable.ic_avatar_empty)
                } else {
                    val imageLoader = Coil.imageLoader(ivAvatar.context)
                    val imageUri = profile.image?.link
                    val imageRequest = ImageRequest.Builder(ivAvatar.context)
                        .data(imageUri)
                        .target(ivAvatar)
                        .transformations(CircleCropTransformation())
                        .build()
                    imageLoader.enqueue(imageRequest)
                }
            }

            flPersonalStylistData.isVisible = profile.role == ProfileResponse.Role.STYLIST
            // The click handler is attached only for stylists. The row is hidden for every other
            // role, so it cannot be tapped.
            if (profile.role == ProfileResponse.Role.STYLIST) {
                flPersonalStylistData.setOnClickListener {
                    viewModel.getStylistProfile()
                }
            }
        }
    }
    //endregion

    //region ViewBinding
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        // The binding is inflated with the fragment's own layoutInflater, and the delegate ties it
        // to the fragment lifecycle.
        FragmentProfileBinding.inflate(layoutInflater)
    }
    //endregion

    //region ViewModel
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    //endregion
}
