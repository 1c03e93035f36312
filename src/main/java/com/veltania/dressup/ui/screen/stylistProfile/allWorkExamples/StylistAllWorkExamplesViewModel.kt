/*
 * Loads a stylist's work examples page by page and deletes single examples. Each result goes to
 * its own LiveData through the base class's load helper. The caller moves forward with
 * incrementPage, and clearWorkExamples resets the list so the next load starts again from page
 * one.
 */
package com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample

class StylistAllWorkExamplesViewModel(private val stylistsUseCase: StylistsUseCase) : BaseViewModel() {
    private val _stylistWorkExamples: MutableLiveData<DataModel<List<WorkExample>>?> = MutableLiveData()
    val stylistWorkExamples: LiveData<DataModel<List<WorkExample>>?> = _stylistWorkExamples

    private val _removeWorkExample: MutableLiveData<DataModel<Any>> = MutableLiveData()
    val removeWorkExample: LiveData<DataModel<Any>> = _removeWorkExample

    fun loadWorkExamples(stylist: Int) {
        load(_stylistWorkExamples) {
            // The page size is fixed at 15. currentPage is read only when this block runs, so
            // after one incrementPage call the request asks for page 2.
            stylistsUseCase.getStylistWorkExamples(stylist, currentPage, 15)
        }
    }

    private var currentPage = 1

    fun incrementPage() {
        currentPage++
    }

    fun clearWorkExamples() {
        // Setting value is synchronous, so observers get null at once; by LiveData rules this call
        // must run on the main thread.
        _stylistWorkExamples.value = null
        currentPage = 1
    }

    fun removeWorkExample(id: Int) {
        load(_removeWorkExample) {
            stylistsUseCase.deleteStylistWorkExample(id)
        }
    }

    fun clearRemoveWorkExample() {
        // postValue can be called from any thread; the null reaches observers later, on the main
        // thread.
        _removeWorkExample.postValue(null)
    }
}
