/*
 * Shows the inspiration screen: a tabbed pager plus back, search and link buttons, or only a
 * subscribe sheet once access has lapsed. onViewCreated checks the shared trial and subscription
 * flags in Constants first. Only when access remains does it wire the observers, buttons and
 * pager, in that order. The pager adapter is bound to the child fragment manager and the view
 * lifecycle, and it is detached again in onDestroyView.
 */
package com.veltania.dressup.ui.screen.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentInspirationBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.inspiration.adapter.InspirationAdapter
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SuperHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationFragment : BaseFragment() {

    private val viewModel: InspirationViewModel by viewModel()

    /**
     * The binding is inflated from the fragment's own layoutInflater, which is why onCreateView
     * ignores its inflater and returns the root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentInspirationBinding.inflate(layoutInflater)
    }

    /**
     * This is set only in setupViewPager, so on the subscribe-sheet path it is never initialised
     * and must not be read.
     */
    private lateinit var viewPager: InspirationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without remaining trial time or a subscription only the subscribe dialog is shown
        if (Constants.timeLeft <= 0 && !Constants.subscribed) {
            // For example, timeLeft 0 with subscribed false enters this branch, while timeLeft 5
            // skips it. The third argument is therefore always true here.
            SubscribeBottomSheetDialog()
                .show(
                    childFragmentManager,
                    {
                        // This uses the controller of the activity's mainFragmentView host, not
                        // the one that pops this fragment, so full access opens at that outer
                        // level.
                        Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                            .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                    },
                    !Constants.subscribed,
                    { findNavController().popBackStack() }
                )
        } else {
            initObservers()
            initViews()
            setupViewPager()
        }
    }

    private fun initObservers() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view.
        viewModel.favouriteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {

                }
                is DataModel.Loading -> {

                }
                is DataModel.Error -> {

                }
            }
        }
    }

    private fun initViews() {
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.buttonSearch.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                .navigate(InspirationFragmentDirections.openSearch())
        }

        binding.buttonOnboarding.setOnClickListener {
            SuperHelper.openLink(requireContext(), "https://brand.example/autumn")
        }
    }

    private fun setupViewPager() {
        viewPager = InspirationAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        binding.viewPager.adapter = viewPager

        // Tab titles are looked up by page position, so tabsListRes needs an entry for every page
        // the adapter supplies; position 0 uses the first entry.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = InspirationAdapter.Companion.tabsListRes[position].let { getString(it) }
        }.attach()
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the pager does not keep it beyond the destroyed
        // view.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }
}
