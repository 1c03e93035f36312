/*
 * Runs a block in viewModelScope on Dispatchers.IO and posts its outcome into a LiveData as
 * DataModel.Success, or as DataModel.Error through a shared exception handler. The public load,
 * loadDebounce, loadModel and loadNext forms are either extensions on the LiveData or take it as
 * the first argument, and both kinds delegate to the private launchers. A single loading flag and
 * a single debounce job are shared by every call on one instance. The flag is set before launch
 * and cleared on Main once the result is posted, or in the handler on failure.
 */
package com.veltania.dressup.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.data.throwable.BaseThrowable
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.BaseExceptionHandler
import com.veltania.dressup.ui.utils.ContinuationListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * One flag covers all loads on this instance, so any load that completes or fails sets it
     * false, even while others still run.
     */
    private var loading: Boolean = false

    fun isLoading() = loading

    /**
     * Turns any uncaught failure into a posted DataModel.Error, then runs the caller's onError,
     * then clears the flag.
     */
    private fun <T> getDefaultExceptionHandler(
        liveData: MutableLiveData<in DataModel<T>>,
        onError: ((BaseThrowable) -> Unit)? = null
    ): CoroutineExceptionHandler = BaseExceptionHandler { _, throwable ->
        liveData.postValue(DataModel.Error<T>(throwable))
        onError?.invoke(throwable)
        loading = false
    }

    /**
     * Holds only the most recent debounced job, so the next loadDebounce can cancel it.
     */
    private var launchJob: Job? = null

    private fun <T> launch(
        scope: CoroutineScope,
        liveData: MutableLiveData<in DataModel<T>>,
        block: suspend CoroutineScope.() -> T,
        onError: ((BaseThrowable) -> Unit)?
    ): Job {
        // This is set before the coroutine starts, so isLoading already reads true when load
        // returns.
        loading = true
        return scope.launch(Dispatchers.IO + getDefaultExceptionHandler(liveData, onError)) {
            // postValue is used because the block runs on an IO thread.
            liveData.postValue(DataModel.Success(block()))

            // Clearing the flag is done on Main only after the Success has been posted.
            launch(viewModelScope.coroutineContext + Dispatchers.Main) {
                loading = false
            }
        }
    }

    private fun <T> launchDebounce(
        scope: CoroutineScope,
        liveData: MutableLiveData<in DataModel<T>>,
        debounceMs: Long,
        block: suspend CoroutineScope.() -> T
    ) {
        loading = true
        // Cancelling the pending job restarts the wait. With debounceMs 300 and calls at 0 ms and
        // 200 ms, the first is cancelled in delay and only the second block runs, at about 500 ms.
        launchJob?.cancel()
        launchJob = scope.launch(Dispatchers.IO + getDefaultExceptionHandler(liveData)) {
            delay(debounceMs)
            liveData.postValue(DataModel.Success(block()))

            launch(viewModelScope.coroutineContext + Dispatchers.Main) {
                loading = false
            }
        }
    }

    private fun <T> launchModel(
        scope: CoroutineScope,
        liveData: MutableLiveData<in DataModel<T>>,
        block: suspend CoroutineScope.() -> DataModel<T>
    ) {
        loading = true
        scope.launch(Dispatchers.IO + getDefaultExceptionHandler(liveData)) {
            // The block returns its own DataModel, so it can report an Error without throwing.
            liveData.postValue(block())

            launch(viewModelScope.coroutineContext + Dispatchers.Main) {
                loading = false
            }
        }
    }

    private fun <T> launchNext(
        scope: CoroutineScope,
        liveData: MutableLiveData<in DataModel<T>>,
        executor: suspend ContinuationListener<T>.(ContinuationListener<T>) -> Unit
    ) {
        scope.launch(Dispatchers.IO + getDefaultExceptionHandler(liveData)) {
            // The listener posts the value it receives as Success and clears the flag on Main,
            // each time it is invoked.
            val listener = ContinuationListener<T> {
                liveData.postValue(DataModel.Success(it))
                launch(viewModelScope.coroutineContext + Dispatchers.Main) {
                    loading = false
                }
            }
            // The listener is passed as both receiver and argument, so the executor can call it
            // either way.
            executor(listener, listener)
        }
    }

    /**
    Loading operation
     */

    fun <T> MutableLiveData<DataModel<T>>.load(
        onError: ((BaseThrowable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> T
    ) = launch(viewModelScope, this, block, onError)

    fun <T> MutableLiveData<DataModel<T>>.loadDebounce(
        debounceMs: Long,
        block: suspend CoroutineScope.() -> T
    ) = launchDebounce(viewModelScope, this, debounceMs, block)

    fun <T> MutableLiveData<DataModel<T>>.loadModel(block: suspend CoroutineScope.() -> DataModel<T>) {
        launchModel(viewModelScope, this, block)
    }

    fun <T> MutableLiveData<DataModel<T>>.loadNext(executor: suspend ContinuationListener<T>.(ContinuationListener<T>) -> Unit) {
        launchNext(viewModelScope, this, executor)
    }

    /**
     * The same operations called with the LiveData as first argument; it may hold a nullable
     * DataModel or a wider value type.
     */
    @JvmName("loadInto")
    fun <T> load(
        liveData: MutableLiveData<in DataModel<T>>,
        onError: ((BaseThrowable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> T
    ) = launch(viewModelScope, liveData, block, onError)

    /**
     * JvmName keeps the first-argument forms from clashing on the JVM with the extension forms,
     * which compile to the same parameter lists.
     */
    @JvmName("loadDebounceInto")
    fun <T> loadDebounce(liveData: MutableLiveData<in DataModel<T>>, debounceMs: Long, block: suspend CoroutineScope.() -> T) =
        launchDebounce(viewModelScope, liveData, debounceMs, block)

    @JvmName("loadModelInto")
    fun <T> loadModel(liveData: MutableLiveData<in DataModel<T>>, block: suspend CoroutineScope.() -> DataModel<T>) =
        launchModel(viewModelScope, liveData, block)

    @JvmName("loadNextInto")
    fun <T> loadNext(liveData: MutableLiveData<in DataModel<T>>, executor: suspend ContinuationListener<T>.(ContinuationListener<T>) -> Unit) =
        launchNext(viewModelScope, liveData, executor)
}
