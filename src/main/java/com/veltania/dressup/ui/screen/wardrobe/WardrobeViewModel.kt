/*
 * Holds the wardrobe screen's UI state as LiveData: toolbar title and mode, list or grid layout,
 * whether filters are active, the add-button flag, success-dialog text and the subscription
 * status. Filter state follows the use case's filters flow, which is collected from init for as
 * long as the ViewModel lives. Flag-like events stay set until the screen calls the matching clear
 * method. The subscription status is fetched on demand through the base class's load helper.
 */
package com.veltania.dressup.ui.screen.wardrobe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter
import com.veltania.dressup.ui.utils.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WardrobeViewModel(
    resourceProvider: ResourceProvider,
    wardrobeUseCase: WardrobeUseCase,
    private val settingsUseCase: SettingsUseCase,
) : BaseViewModel() {

    val filtersEnabled = MutableLiveData(false)

    /**
     * Wardrobe title in DEFAULT mode; it is the initial toolbar value and is restored by
     * onBackClicked.
     */
    private val DEFAULT_TOOLBAR_STATE = ToolbarState(
        resourceProvider.getString(R.string.wardrobe),
        ToolbarStateEnum.DEFAULT
    )

    private val _toolbarState: MutableLiveData<ToolbarState> = MutableLiveData(DEFAULT_TOOLBAR_STATE)

    /**
     * Set to true by a click and stays true until clearAddButton sets it back to false.
     */
    private val _buttonAddEvent = MutableLiveData(false)
    val buttonAddEvent: LiveData<Boolean> = _buttonAddEvent

    val changeLayoutEvent = MutableLiveData(StuffAdapter.Companion.AdapterTypeEnum.LINEAR)

    val successDialogEvent = SingleLiveEvent<String>()

    val toolbarState: MutableLiveData<ToolbarState> = _toolbarState

    private val _subscriptionStatus = MutableLiveData<DataModel<ProfileSubscriptionResponse>>()
    val subscriptionStatus: LiveData<DataModel<ProfileSubscriptionResponse>> = _subscriptionStatus

    private val _needToBuySubscription = MutableLiveData<Boolean>()
    val needToBuySubscription: LiveData<Boolean> =_needToBuySubscription

    /**
     * Any non-null emission marks filters as enabled and null marks them disabled; postValue
     * allows emissions from any thread.
     */
    init {
        wardrobeUseCase.filtersFlow
            .onEach { filtersEnabled.postValue(it != null) }
            .launchIn(viewModelScope)
    }


    fun onAddButtonClick() = _buttonAddEvent.postValue(true)
    fun clearAddButton() {
        _buttonAddEvent.value = false
    }

    /**
     * Back resets both the toolbar and the layout, so a grid view does not carry over to the
     * default screen.
     */
    fun onBackClicked() {
        _toolbarState.value = DEFAULT_TOOLBAR_STATE
        changeLayoutEvent.value = StuffAdapter.Companion.AdapterTypeEnum.LINEAR
    }

    /**
     * Toggles between the two layouts; a null value is not LINEAR, so it becomes GRID.
     */
    fun onChangeLayoutClick() {
        changeLayoutEvent.value =
            if (changeLayoutEvent.value == StuffAdapter.Companion.AdapterTypeEnum.LINEAR) StuffAdapter.Companion.AdapterTypeEnum.GRID
            else StuffAdapter.Companion.AdapterTypeEnum.LINEAR
    }

    fun setSuccessDialog(text: String) {
        successDialogEvent.value = text
    }

    fun updateToolbar(state: ToolbarState) {
        _toolbarState.value = state
    }

    /**
     * Replaces only the title and keeps the current mode, falling back to DEFAULT if none is set;
     * for example, mode MY_STUFF_LIST with title "Shoes" gives ToolbarState("Shoes",
     * MY_STUFF_LIST).
     */
    fun updateToolbarTitle(title: String) {
        _toolbarState.value = ToolbarState(
            title = title,
            state = toolbarState.value?.state ?: ToolbarStateEnum.DEFAULT
        )
    }

    /**
     * Hands the target LiveData and the use-case call to the base class's load helper.
     */
    fun getSubscriptionStatus() {
        load(_subscriptionStatus) { settingsUseCase.getSubscriptionStatus() }
    }

    fun setNeedToBuySubscription() = _needToBuySubscription.postValue(true)
    /**
     * Cleared to null rather than false, leaving the LiveData with no value.
     */
    fun clearNeedToBuySubscription() {
        _needToBuySubscription.value = null
    }

    companion object {
        data class ToolbarState(val title: String?, val state: ToolbarStateEnum)

        enum class ToolbarStateEnum {
            DEFAULT, MY_STUFF_LIST, MY_STUFF_ALL_LIST
        }
    }
}
