/*
 * Stand-in for com.fondesa:kpermissions, which no package server here serves. Own code written from
 * the app's calls (MultiplyImagePickerFlowHelper, ProfileEditFragment, ProfileFormFragment); only
 * the members they use. The request really goes to Android (RequestMultiplePermissions through the
 * activity's ActivityResultRegistry) and the answer Android gives is what the listeners get.
 */
package com.fondesa.kpermissions.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

fun Fragment.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequest.Builder =
    PermissionRequest.Builder(this, listOf(firstPermission) + otherPermissions)

/** Every result of the request, delivered on the main thread as it arrives. */
fun PermissionRequest.liveData(): LiveData<List<PermissionStatus>> {
    val data = MutableLiveData<List<PermissionStatus>>()
    addListener { data.value = it }
    return data
}
