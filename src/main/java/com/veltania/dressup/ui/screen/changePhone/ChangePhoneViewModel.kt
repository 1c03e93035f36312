/*
 * Keeps the phone entered on the change-phone screen and whether its mask is filled. On request it
 * sends an SMS for that phone and publishes the result as a DataModel of Int through load.
 */
package com.veltania.dressup.ui.screen.changePhone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class ChangePhoneViewModel(
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {

    private val _isPhoneFilled = MutableLiveData(false)
    val isPhoneFilled: LiveData<Boolean> = _isPhoneFilled

    private val _sendSmsResult = MutableLiveData<DataModel<Int>>()
    val sensSmsResult: LiveData<DataModel<Int>> = _sendSmsResult

    /**
     * Only checkPhone sets this value, so the click sends the last phone reported, or an empty
     * string before any input.
     */
    var currentPhone = ""
        private set

    fun checkPhone(phone: String, isFilled: Boolean) {
        currentPhone = phone
        _isPhoneFilled.value = isFilled
    }

    fun onChangePhoneClick() {
        load(_sendSmsResult) {
            profileUseCase.sendSmsToChangePhone(currentPhone)
        }
    }
}
