/*
 * Shows the stylist bank as tabbed pages, but only when the user still has time left or is
 * subscribed. Otherwise a subscribe sheet opens and no views are wired. The back, filter and
 * search buttons navigate away. The pager adapter is built on the view lifecycle and detached in
 * onDestroyView.
 */
package com.veltania.dressup.ui.screen.stylistBank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentStylistsBankBinding
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.stylistBank.adapter.StylistBankAdapter
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class StylistsBankFragment : Fragment() {

    private val binding: FragmentStylistsBankBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistsBankBinding.inflate(layoutInflater)
    }

    private lateinit var viewPager: StylistBankAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Access is blocked only when both conditions hold. For example, timeLeft 0 and not
        // subscribed opens the sheet, while timeLeft 0 but subscribed, or any positive timeLeft,
        // goes to initViews.
        if (Constants.timeLeft <= 0L && !Constants.subscribed) {
            SubscribeBottomSheetDialog().show(
                childFragmentManager,
                {
                    // The full-access action comes from BottomNavBarFragmentDirections and is
                    // navigated on the activity's mainFragmentView controller, not this fragment's
                    // own controller.
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                        .navigate(
                            BottomNavBarFragmentDirections.openFullAccess(false)
                        )
                },
                !Constants.subscribed,
                {
                    findNavController().popBackStack()
                }
            )
        } else {
            initViews()
        }
    }

    private fun initViews() {
        with(binding) {
            buttonBack.setOnClickListener {
                findNavController().popBackStack()
            }

            ivFilter.setOnClickListener {
                findNavController().navigate(StylistsBankFragmentDirections.openFilters(0))
            }

            ivSearch.setOnClickListener {
                findNavController().navigate(StylistsBankFragmentDirections.openStylistSearch())
            }
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        viewPager = StylistBankAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.vpStylists.adapter = viewPager

        // Tab titles are looked up in tabsListRes by page index, so that list needs an entry for
        // every page the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.vpStylists) { tab, position ->
            tab.text = getString(StylistBankAdapter.tabsListRes[position])
        }.attach()
    }

    override fun onDestroyView() {
        // Detaches the adapter before super.onDestroyView runs, so the pager stops referencing an
        // adapter built on this view's lifecycle.
        binding.vpStylists.adapter = null
        super.onDestroyView()
    }
}
