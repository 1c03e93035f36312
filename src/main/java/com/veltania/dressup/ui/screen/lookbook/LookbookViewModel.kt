/*
 * Turns the use case's filter flow into a LiveData flag: true whenever a non-null filter value is
 * emitted, false on null. Collection starts in init and lasts until viewModelScope is cancelled.
 */
package com.veltania.dressup.ui.screen.lookbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LookbookViewModel(lookbookUseCase: LookbookUseCase) : BaseViewModel() {

    val filtersEnabled = MutableLiveData(false)

    init {
        lookbookUseCase.filtersFlow
            .onEach { filters ->
                filtersEnabled.postValue(filters != null)
            }
            .launchIn(viewModelScope)
    }
}
