/*
 * Gates phone sign-in: the phone field and the policy checkbox each report their state, and
 * checkFields combines both into isFieldsFilled to enable the action. Sending the SMS and fetching
 * phone codes both go through BaseViewModel's load, which writes a DataModel result into the
 * matching LiveData. currentPhone keeps the last phone passed to checkPhone, so onAuthClick sends
 * whatever was last reported.
 */
package com.veltania.dressup.ui.screen.authPhone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass

class AuthPhoneViewModel(
    private val authUseCase: AuthUseCase
): BaseViewModel() {

    private var isPhoneFilled: Boolean = false
    val isFieldsFilled = MutableLiveData(false)
    val isPolicyChecked = MutableLiveData(false)

    private val _sendSmsResult = MutableLiveData<DataModel<Int>>()
    val sensSmsResult: LiveData<DataModel<Int>> = _sendSmsResult

    var currentPhone: String = ""
        private set

    private val _phoneBelarusFormat = MutableLiveData<Boolean>()
    val phoneBelarusFormat: LiveData<Boolean> = _phoneBelarusFormat

    private val _phoneCodes = MutableLiveData<DataModel<List<PhoneCodeClass>>>()
    val phoneCodes: LiveData<DataModel<List<PhoneCodeClass>>> = _phoneCodes

    fun checkPhone(phone: String, isFilled:Boolean){
        currentPhone = phone
        isPhoneFilled = isFilled
        checkFields()
    }

    fun isPolicyChecked(isChecked : Boolean){
        isPolicyChecked.value = isChecked
        checkFields();
    }

    fun getPhoneCodes(){
        load(_phoneCodes) { authUseCase.getPhoneCodes() }
    }

    private fun checkFields(){
        // True only when the phone was reported filled and the checkbox LiveData holds true; a
        // null value counts as unchecked.
        isFieldsFilled.value = isPhoneFilled && isPolicyChecked.value == true
    }

    fun onAuthClick(){
        // The !! relies on isPolicyChecked holding a value, which it does from creation because it
        // starts at false.
        load(_sendSmsResult) { authUseCase.sendSms(phone = currentPhone, isConditionsAccepted = isPolicyChecked.value!!) }
    }

    fun swapPhoneMask(belarus: Boolean){
        // postValue can be called from any thread; observers get the value later on the main
        // thread.
        _phoneBelarusFormat.postValue(belarus)
    }
}
