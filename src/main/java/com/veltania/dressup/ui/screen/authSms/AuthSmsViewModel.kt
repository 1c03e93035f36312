/*
 * Drives an SMS code screen: a countdown before resending, resending the code, checking the
 * entered code and sending a push token. initPhoneSeconds must be called first, because it stores
 * the phone number that every later request uses. Each request goes through load into its own
 * LiveData.
 */
package com.veltania.dressup.ui.screen.authSms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthSmsViewModel(
    private val authUseCase: AuthUseCase,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {
    val sendCodeResult = MutableLiveData<DataModel<ProfileResponse>>()
    val isTimerFinished = MutableLiveData<Boolean>()
    val timerCount = MutableLiveData<Int>()
    private var timerJob: Job? = null

    private val _sendSmsResult = MutableLiveData<DataModel<Unit>>()
    val sendSmsResult: MutableLiveData<DataModel<Unit>> = _sendSmsResult

    val sentFcmToken = MutableLiveData<DataModel<Unit>>()


    private var currentPhone = ""

    fun initPhoneSeconds(phone: String, seconds: Int) {
        currentPhone = phone
        startTimer(seconds)
    }

    fun sendFcmToken(token: String){
        load(sentFcmToken) {
            authUseCase.sendFcmToken(token)
        }
    }

    fun resendSms(type: AuthSmsType) {
        load(_sendSmsResult) {
            // CREATE sends a fresh sign-up SMS, and any other type resends the phone-change SMS;
            // either way, the returned seconds restart the countdown.
            val seconds: Int = when (type) {
                AuthSmsType.CREATE -> authUseCase.sendSms(currentPhone, true)
                else -> profileUseCase.resendSmsToChangePhone(currentPhone)
            }
            startTimer(seconds)
        }
    }

    fun sendCode(code: String, updatePhone: Boolean) {
        load(sendCodeResult) {
            if (updatePhone) {
                // The code is parsed to Int here, so "0123" becomes 123 and input with non-digits
                // throws.
                profileUseCase.updatePhone(currentPhone, code.toInt())
            } else {
                authUseCase.sendCode(currentPhone, code = code)
            }
            // Runs after either branch succeeds, and the loaded profile is the block's value for
            // sendCodeResult.
            profileUseCase.loadProfile()
        }
    }

    // Counts down from seconds to 0, posting one value per second
    private fun startTimer(seconds: Int) {
        isTimerFinished.postValue(false)
        // Cancelling the old job stops two countdowns from posting interleaved values.
        timerJob?.cancel()
        timerJob = (seconds downTo 0).asFlow()
            .onEach {
                timerCount.postValue(it)
                isTimerFinished.postValue(it == 0)
                // There is no delay after 0, so seconds = 3 posts 3, 2, 1, 0 over three seconds; a
                // negative start posts nothing and leaves the finished flag false.
                if (it != 0) delay(1_000)
            }
            .launchIn(viewModelScope)
    }
}
