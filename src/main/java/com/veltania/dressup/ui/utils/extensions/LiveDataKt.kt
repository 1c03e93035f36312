/*
 * Changes list-holding LiveData by mutating the current list, or a new one if the value is null,
 * then reassigns value so observers are notified.
 */
package com.veltania.dressup.ui.utils.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<MutableList<T>>.addNewItem(item: T) {
    value = (value ?: mutableListOf()).also { it.add(item) }
}

fun <T> MutableLiveData<MutableList<T>>.removeItem(item: T) {
    value = (value ?: mutableListOf()).also { it.remove(item) }
}

fun <T> MutableLiveData<List<T>>.contains(item: T) = value?.contains(item) ?: false
