/*
 * Process-wide main and IO coroutine scopes that share one Job, so cancelling that Job stops work
 * in both.
 */
package com.veltania.dressup.ui.utils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CoroutineHelper {

    /**
     * Both scopes capture this Job when the object is initialised, so reassigning the field later
     * does not change them.
     */
    var viewModelJob: CompletableJob = Job()

    val coroutineScopeMain = CoroutineScope(viewModelJob + Dispatchers.Main)
    val coroutineScopeIO = CoroutineScope(viewModelJob + Dispatchers.IO)
}
