/*
 * Hosts the lookbook screen: a view pager filled by LookbookAdapter, header icons that open
 * filter, search, onboarding and look creation, and a badge showing whether filters are active.
 * onViewCreated first checks the trial and subscription state in Constants; when access has run
 * out it shows only the subscribe sheet and stops, so the pager, listeners and observers are never
 * set up. Navigation goes through the activity's mainFragmentView controller with
 * BottomNavBarFragmentDirections, while the subscribe sheet's dismiss path uses this fragment's
 * own controller.
 */
package com.veltania.dressup.ui.screen.lookbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentLookbookBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.dialog.imagepicker.MultiplyImagePickerFlowHelper
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookbookFragment : BaseFragment() {

    /**
     * The binding is inflated from the fragment's own layoutInflater without a parent and is tied
     * to the lifecycle passed in; onCreateView just returns its root and ignores the given
     * inflater and container.
     */
    private val binding: FragmentLookbookBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentLookbookBinding.inflate(layoutInflater)
    }

    private val viewModel: LookbookViewModel by viewModel()
    /**
     * Created lazily once per fragment instance and given the fragment itself, so the same adapter
     * is reused if the view is rebuilt.
     */
    private val adapter by lazy { LookbookAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: timeLeft 0 with subscribed false shows the sheet and returns; timeLeft 0 with
        // subscribed true, or any positive timeLeft, continues to normal setup.
        if (Constants.timeLeft <= 0 && !Constants.subscribed) {
            SubscribeBottomSheetDialog().show(
                childFragmentManager,
                {
                    requireActivity().findNavController(R.id.mainFragmentView)
                        .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                },
                !Constants.subscribed,
                {
                    // Pops this fragment's own navigation back stack, not the mainFragmentView one
                    // used for the other routes.
                    findNavController().popBackStack()
                }
            )
            // Returning here leaves the screen without adapter, click listeners or filter
            // observer.
            return
        }
        setupViewPager()
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.ivFilter.setOnClickListener {
            requireActivity().findNavController(R.id.mainFragmentView)
                .navigate(BottomNavBarFragmentDirections.openLookbookFilter())
        }
        binding.ivSearch.setOnClickListener {
            requireActivity().findNavController(R.id.mainFragmentView)
                .navigate(BottomNavBarFragmentDirections.openLookbookSearch())
        }
        binding.ivQuestion.setOnClickListener {
            requireActivity().findNavController(R.id.mainFragmentView)
                .navigate(
                    BottomNavBarFragmentDirections.openOnboarding(
                        OnboardingEntity.LOOKBOOK,
                        false,
                        false
                    )
                )
        }
        binding.ivAdd.setOnClickListener {
            navigateToLookBook()
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.filtersEnabled.observe(viewLifecycleOwner) { isFiltersActive ->
            binding.ivFilterActive.setVisible(isFiltersActive)
        }
    }

    private fun setupViewPager() {
        // The null check keeps an already attached adapter in place; disabling save stops the
        // pager from saving and restoring its own state, such as the current page, when the view
        // is recreated.
        if (binding.vpLookbook.adapter == null) {
            binding.vpLookbook.adapter = adapter
            binding.vpLookbook.isSaveEnabled = false
        }
    }

    private fun navigateToLookBook() {
        requireActivity().findNavController(R.id.mainFragmentView)
            .navigate(BottomNavBarFragmentDirections.openCreateLook())
    }

    internal fun navigateToCatalog() {
        requireActivity().findNavController(R.id.mainFragmentView)
            .navigate(BottomNavBarFragmentDirections.openCatalog())
    }

    private fun navigateToShoppingLish() {
        requireActivity().findNavController(R.id.mainFragmentView)
            .navigate(BottomNavBarFragmentDirections.openCreateShoppingList())
    }

    private fun showNewClothInWardrobeDialog() {
        PickUpImageBottomSheetDialog().show(
            fragmentManager = childFragmentManager,
            entity = PickUpImageEntity(
                takeFromGalleryMultipleButton = {
                    MultiplyImagePickerFlowHelper.checkPermissionAndShowDialog(this@LookbookFragment)
                },
                takeFromCameraButton = {
                    requireActivity().findNavController(R.id.mainFragmentView)
                        .navigate(
                            BottomNavBarFragmentDirections
                                .openWardrobeAddItems()
                                .setImagesUri(arrayOf(it))
                        )
                },
                title = getString(R.string.new_cloth_in_wardrobe),
                additionalButtons = listOf(
                    PickUpImageEntity.Button(
                        title = getString(R.string.pick_up_stuff_from_wardrobe),
                        action = ::navigateToCatalog
                    )
                )
            ),
            isAmountLimit = true
        )
    }
}
