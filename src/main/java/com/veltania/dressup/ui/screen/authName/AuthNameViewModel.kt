/*
 * Sends the entered name to AuthUseCase and publishes the outcome as a DataModel<Unit> on
 * saveNameResult for the screen to observe. The mutable holder is private, so outside code can
 * read the result but cannot post to it.
 */
package com.veltania.dressup.ui.screen.authName

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class AuthNameViewModel(
    private val authUseCase: AuthUseCase
) : BaseViewModel() {

    private val _saveNameResult = MutableLiveData<DataModel<Unit>>()
    val saveNameResult: LiveData<DataModel<Unit>> = _saveNameResult

    /**
     * An empty name fails in the use case with AuthWrongNameThrowable, without a request.
     */
    fun saveName(name: String) {
        load(_saveNameResult) {
            authUseCase.saveName(name)
        }
    }
}
