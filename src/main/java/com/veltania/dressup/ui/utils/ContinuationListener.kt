/*
 * Single-method callback that delivers a result of type T; a lambda can implement it.
 */
package com.veltania.dressup.ui.utils

fun interface ContinuationListener<T> {
    fun onNext(result: T)
}
