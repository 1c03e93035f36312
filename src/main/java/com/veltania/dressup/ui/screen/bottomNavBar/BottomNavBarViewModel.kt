/*
 * Holds tab selection and the remote-access flag for the bottom bar, shared across fragments of
 * one activity.
 */
package com.veltania.dressup.ui.screen.bottomNavBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.ui.base.BaseViewModel

class BottomNavBarViewModel: BaseViewModel() {

    private val _tabLiveData = MutableLiveData<Int?>()
    val tabLiveData: LiveData<Int?> = _tabLiveData

    /**
     * Starts at -1 before any tab is chosen, so an early tab value fails the fragment's equality
     * check.
     */
    var currentTab: Int = -1

    private val _isRemoteAccess = MutableLiveData<Boolean>(false)
    val isRemoteAccess: LiveData<Boolean> = _isRemoteAccess

    /**
     * Setting currentTab first makes the fragment's observer accept this value and select the tab.
     */
    public fun switchToAnotherTab(tabId: Int) {
        currentTab = tabId
        _tabLiveData.value = tabId
    }

    fun onTabChanged(tabId: Int) {
        currentTab = tabId
    }

    fun setRemoteAccess(access: Boolean) {
        _isRemoteAccess.postValue(access)
    }
}
