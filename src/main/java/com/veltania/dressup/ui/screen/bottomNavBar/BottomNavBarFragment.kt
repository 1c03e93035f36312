/*
 * Hosts a bottom navigation bar bound to a nested NavController and chooses between two bars
 * depending on whether a user id is stored in settings. The fragment and BottomNavBarViewModel
 * share state through an activity-scoped instance: the fragment reports tab taps and the
 * remote-access flag, and the view model can push a tab to select. In onViewCreated, the
 * NavController must be assigned before setUpBottomNavBar runs, because that method reads it. The
 * observers then switch or reselect the bar whenever the view model's LiveData changes.
 */
package com.veltania.dressup.ui.screen.bottomNavBar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltania.dressup.R
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.databinding.FragmentBottomNavBarBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BottomNavBarFragment: BaseFragment() {

    /**
     * Both owner arguments are the activity, so every fragment of that activity gets this same
     * view model instance.
     */
    private val viewModel by sharedViewModel<BottomNavBarViewModel>(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentBottomNavBarBinding.inflate(layoutInflater)
    }

    lateinit var navController: NavController
    lateinit var bottomNavBar: BottomNavigationView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if bottomFragmentView is missing or is not a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.bottomFragmentView) as NavHostFragment
        navController = navHostFragment.navController
        // A stored user id switches the screen to remote access mode
        val isRemoteAccess =
            SettingsStorage(requireActivity()).sharedPref.getInt(
                Constants.SHARED_X_USER_ID,
                0
            ) != 0 && SettingsStorage(requireActivity())
            .sharedPref.getInt(
                Constants.SHARED_X_USER_ID,
                0
            ) != null
        // Both bars exist in the layout, and this field points at the one in use, so the methods
        // below act only on that bar.
        bottomNavBar = if (isRemoteAccess) {
            binding.bottomNavBarRemote
        } else {
            binding.bottomNavBar
        }
        setUpBottomNavBar()
        if (isRemoteAccess) {
            // The flag lives outside this fragment, so a recreated view does not navigate to the
            // remote profile a second time.
            if (!Constants.remoteAccessShownProfile){
                Constants.remoteAccessShownProfile = true
                navController.navigate(R.id.profileRemoteFragment)
            }
            // Marks the fourth menu item as selected, which requires the remote menu to have at
            // least four items.
            bottomNavBar.menu.getItem(3).isChecked = true
        }
        // The value is posted, so the isRemoteAccess observer gets it later on the main thread
        // rather than during this call.
        viewModel.setRemoteAccess(isRemoteAccess)

        bottomNavBar.setupWithNavController(navController)
        bottomNavBar.itemIconTintList = null

        initObservers()
    }

    fun setUpBottomNavBar(){
        bottomNavBar.itemIconTintList = null
        bottomNavBar.visibility = View.VISIBLE
        bottomNavBar.setupWithNavController(
            navController = navController
        )
        // This replaces the listener installed by setupWithNavController, so it navigates itself
        // and also records the tab in the view model.
        bottomNavBar.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            viewModel.onTabChanged(it.itemId)
            return@setOnItemSelectedListener true
        }
    }

    private fun initObservers() {
        // LiveData redelivers its last value when the view is recreated; the currentTab check
        // drops that stale value once the user has tapped another tab.
        viewModel.tabLiveData.observe(viewLifecycleOwner) { tab ->
            if (tab != null && viewModel.currentTab == tab) {
                bottomNavBar.selectedItemId = tab
            }
        }

        // Each delivery hides the bar currently in use before switching, so only the chosen bar
        // stays visible.
        viewModel.isRemoteAccess.observe(viewLifecycleOwner) { isRemoteAccess ->
            bottomNavBar.visibility = View.GONE
            bottomNavBar = if (isRemoteAccess) {
                binding.bottomNavBarRemote
            } else {
                binding.bottomNavBar
            }
            if (isRemoteAccess){
                bottomNavBar.menu.getItem(3).isChecked = true
            }
            setUpBottomNavBar()
        }

    }

    /**
     * The listener is registered on this fragment's parent fragment manager and stays active for
     * this fragment's lifecycle.
     */
    fun setFragmentListener(key: String, listener: (String, Bundle) -> Unit) {
        setFragmentResultListener(key, listener)
    }
}
