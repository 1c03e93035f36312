/*
 * Shows the wardrobe screen: a tab bar over a ViewPager, a toolbar whose buttons change with the
 * view model's toolbar state, and a subscription prompt. onCreateView requests the subscription
 * status and wires the toolbar and success-message observers. onViewCreated then does one of two
 * things: it shows a subscribe sheet when Constants reports no time left and no subscription, or
 * it builds the pager, listeners and remaining observers. The pager's page count is switched
 * between two and one through WardrobeAdapter.changeItemCount as the toolbar state changes.
 */
package com.veltania.dressup.ui.screen.wardrobe

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentWardrobeBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity
import com.veltania.dressup.ui.screen.wardrobe.adapter.WardrobeAdapter
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.showSuccessMessage
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WardrobeFragment : BaseFragment() {

    private val binding: FragmentWardrobeBinding by viewBinding(FragmentWardrobeBinding::inflate)
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its LiveData outlives
     * this fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: WardrobeViewModel by sharedViewModel()

    /**
     * Kept so setupViewPager can detach the previous mediator, since the Back button rebuilds the
     * pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, timeLeft 0 with subscribed false opens the sheet and skips pager, listeners
        // and initObservers. timeLeft 0 with subscribed true takes the else branch. Inside this
        // branch the third argument, !subscribed, is true.
        if (Constants.timeLeft<=0 && !Constants.subscribed) {
            SubscribeBottomSheetDialog().show(childFragmentManager, { //перекидує нас в full access
                val navHost = requireActivity()
                // The action comes from BottomNavBarFragmentDirections, so it runs on the
                // activity's mainFragmentView controller, not this fragment's own one.
                val navHostController = navHost.findNavController(R.id.mainFragmentView)
                navHostController.navigate(
                    BottomNavBarFragmentDirections.openFullAccess(false)
                )
            }, !Constants.subscribed, onDetachListener = {
                findNavController().popBackStack()
            })
        } else {
            setupViewPager()
            initListeners()
            initObservers()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Requested before onViewCreated. LiveData hands the latest value to an observer when it
        // starts observing, so the subscriptionStatus observer in initObservers still receives a
        // result that arrived earlier.
        viewModel.getSubscriptionStatus()
        // DEFAULT and MY_STUFF_LIST set every toolbar view. MY_STUFF_ALL_LIST changes only three
        // and leaves the rest as the previous state left them.
        viewModel.toolbarState.observe(viewLifecycleOwner) {
            when (it.state) {
                WardrobeViewModel.Companion.ToolbarStateEnum.DEFAULT -> {
                    binding.apply {
                        toolbarTitle.setVisible(true)
                        buttonOnboarding.setVisible(true)
                        buttonAdd.setVisible(true)
                        buttonChangeLayout.setVisible(false)
                        tabLayout.setVisible(true)
                        buttonBack.setVisible(false)
                        textViewToolbarTitleBottom.setVisible(false)
                        toolbarButtonFilter.setVisible(false)
                        textViewToolbarTitleBottom.text = ""
                        // Swiping is re-enabled only in this state; both list states turn it off.
                        viewPager.isUserInputEnabled = true
                    }
                    restoreAdapter()
                }

                WardrobeViewModel.Companion.ToolbarStateEnum.MY_STUFF_LIST -> {
                    binding.apply {
                        toolbarTitle.setVisible(false)
                        textViewToolbarTitleBottom.setVisible(true)
                        textViewToolbarTitleBottom.text = it.title
                        buttonOnboarding.setVisible(false)
                        buttonAdd.setVisible(false)
                        tabLayout.setVisible(false)
                        viewPager.isUserInputEnabled = false
                        buttonChangeLayout.setVisible(true)
                        buttonBack.setVisible(true)
                        toolbarButtonFilter.setVisible(true)
                    }
                    restoreAdapter()
                }

                WardrobeViewModel.Companion.ToolbarStateEnum.MY_STUFF_ALL_LIST -> {
                    binding.apply {
                        buttonChangeLayout.setVisible(false)
                        tabLayout.setVisible(false)
                        viewPager.isUserInputEnabled = false
                    }
                    // One page while the all-items list is shown; restoreAdapter puts the count
                    // back to two on DEFAULT or MY_STUFF_LIST.
                    WardrobeAdapter.changeItemCount(1)
                }

                else -> {

                }
            }
        }
        // Each success text from the view model is shown as a banner over this screen's root view.
        viewModel.successDialogEvent.observe(viewLifecycleOwner) {
            UpScreenMessage.showSuccessMessage(it, binding.root)
        }
        return binding.root
    }

    /**
     * The mediator reads tabsListRes by position, so this count must not exceed that list's size.
     */
    private fun restoreAdapter() {
        WardrobeAdapter.changeItemCount(2)
    }


    /**
     * Order matters: detach the old mediator, set a new adapter, restore two pages, then attach a
     * new mediator so tabs are built from that count.
     */
    private fun setupViewPager() {
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = WardrobeAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        restoreAdapter()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(WardrobeAdapter.tabsListRes[position])
        }.also { it.attach() }
    }

    private fun initObservers() {
        viewModel.filtersEnabled.observe(viewLifecycleOwner) {
            binding.ivFilterActive.setVisible(it)
        }
        // Handled as a one-shot flag: any non-null value is cleared after use. True only ever
        // shows the banner here; false just clears.
        viewModel.needToBuySubscription.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    binding.textViewBuySubscription.visibility = View.VISIBLE
                }
                viewModel.clearNeedToBuySubscription()
            }
        }
        viewModel.subscriptionStatus.observe(viewLifecycleOwner) {
            if(it is DataModel.Success) {
                val value = it.value
                // A free user is one with neither a usual nor a pro subscription. At 3 of 3
                // background removes the flag is set and Constants.canWardrobe becomes false; at 2
                // of 3 nothing changes.
                if (value.usualSubscription?.subscription == null && value.proSubscription?.subscription == null) {
                    if (value.backgroundRemoves >= value.maxBackgroundRemoves) {
                        viewModel.setNeedToBuySubscription()
                        Constants.canWardrobe = false
                    }
                }
            }else if(it is DataModel.Error){
               // retry loading the subscription status after 5 seconds
               object : CountDownTimer(5000, 100){
                    /**
                     * Only onFinish matters, once after 5000 ms; the 100 ms tick does nothing.
                     */
                    override fun onFinish() {
                        viewModel.getSubscriptionStatus()
                    }

                    override fun onTick(millisUntilFinished: Long) {

                    }

                }.start()
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            buttonChangeLayout.setOnClickListener {
                // The activated state only toggles the button's look; the view model performs the
                // layout switch.
                binding.buttonChangeLayout.isActivated = !binding.buttonChangeLayout.isActivated
                viewModel.onChangeLayoutClick()
            }

            toolbarButtonFilter.setOnClickListener {
                val navHost = requireActivity()
                val navHostController = navHost.findNavController(R.id.mainFragmentView)
                navHostController.navigate(R.id.openWardrobeFilters)
            }

            buttonAdd.setOnClickListener {
                viewModel.onAddButtonClick()
            }
            buttonOnboarding.setOnClickListener {
                val navHost = requireActivity()
                val navHostController = navHost.findNavController(R.id.mainFragmentView)
                navHostController.navigate(
                    BottomNavBarFragmentDirections.openOnboarding(
                        OnboardingEntity.WARDROBE,
                        false,
                        false
                    )
                )
            }
            buttonBack.setOnClickListener {
                // After the view model handles Back, the pager restarts from a new WardrobeAdapter
                // with two pages and a new tab mediator.
                viewModel.onBackClicked()
                setupViewPager()
            }
            buttonSearch.setOnClickListener {
                val navHost = requireActivity()
                val navHostController = navHost.findNavController(R.id.mainFragmentView)
                navHostController.navigate(
                    BottomNavBarFragmentDirections.openWardrobeSearch()
                )
            }
            textViewBuySubscription.setOnClickListener {
                // Only the navigation callback is passed; unlike the startup sheet, no
                // onDetachListener pops this screen.
                SubscribeBottomSheetDialog().show(childFragmentManager, {
                    val navHost = requireActivity()
                    val navHostController = navHost.findNavController(R.id.mainFragmentView)
                    navHostController.navigate(
                        BottomNavBarFragmentDirections.openFullAccess(false)
                    )
                })
            }
        }
    }

    override fun onDestroyView() {
        // The adapter was built with childFragmentManager and the view's lifecycle, so it is
        // removed from the pager before the view is destroyed.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }
}
