/*
 * Shows a swipeable series of onboarding steps in a ViewPager2 with a page indicator. Navigation
 * arguments pick the step set: the personal-use steps, or the steps for a given entity. The
 * fragment observes the view model with the view lifecycle for the step list, the page to jump to,
 * whether skipping is shown and any navigation target. Closing or finishing goes to the phone auth
 * screen when opened from the splash screen, and otherwise pops back.
 */
package com.veltania.dressup.ui.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.veltania.dressup.databinding.FragmentOnboardingBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible

class OnboardingFragment : BaseFragment() {

    private val viewModel: OnboardingViewModel by viewModels()
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentOnboardingBinding.inflate(layoutInflater)
    }

    private val args: OnboardingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OnboardingStepAdapter(this)
        binding.viewPager.adapter = adapter
        // Turning off state saving stops the pager restoring its own page after recreation, so the
        // page shown comes from what the view model emits.
        binding.viewPager.isSaveEnabled = false
        binding.indicator.setUpToViewPager(binding.viewPager)

        // Only one loader runs: the personal-use flag wins, and the entity argument is used only
        // when that flag is false.
        if (args.shouldOpenPersonalUsage) {
            viewModel.callPersonalUseSteps()
        } else {
            viewModel.setEntity(args.entity)
        }
        viewModel.context = requireContext()

        viewModel.entities.observe(viewLifecycleOwner, adapter::updateEntities)

        viewModel.setCurrentStepPosition.observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The Skip button is hidden on the last page and recomputed on every scroll
                // callback. For example, with 4 steps it shows on pages 0–2 and hides on page 3.
                // The isSkippable observer below also sets this visibility, so whichever runs last
                // wins.
                binding.tvSkip.setVisible(binding.viewPager.currentItem != adapter.itemCount - 1)
            }
        })

        viewModel.navigation.observe(viewLifecycleOwner) {
            // Null navigation values are ignored, so emitting null never navigates.
            it?.also {
                findNavController().navigate(it)
            }
        }

        binding.ivClose.setOnClickListener { navigateUp() }

        viewModel.isSkippable.observe(viewLifecycleOwner) {
            binding.tvSkip.isVisible = it
        }

        binding.tvSkip.setOnClickListener {
            // Skip works in two taps: on any earlier page it jumps to the last one (with 5 steps,
            // from page 1 to page 4), and on the last page it leaves onboarding.
            if (binding.viewPager.currentItem == adapter.itemCount - 1) {
                navigateUp()
            } else {
                binding.viewPager.currentItem = adapter.itemCount - 1
            }
        }
    }

    private fun navigateUp() {
        // Coming from the splash screen there is no onboarding origin to return to, so it opens
        // the phone auth screen instead of popping the back stack.
        if (args.isFromSplashScreen) {
            findNavController().navigate(OnboardingFragmentDirections.openAuthPhone())
        } else {
            findNavController().navigateUp()
        }
    }
}
