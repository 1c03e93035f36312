/*
 * Stand-in for com.fondesa:kpermissions, which no package server here serves. Own code written from
 * the app's calls (MultiplyImagePickerFlowHelper, ProfileEditFragment, ProfileFormFragment); only
 * the members they use. The request really goes to Android (RequestMultiplePermissions through the
 * activity's ActivityResultRegistry) and the answer Android gives is what the listeners get.
 */
package com.fondesa.kpermissions.request

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import java.util.concurrent.atomic.AtomicInteger

/** A request for a set of permissions, sent to Android on each send(). */
class PermissionRequest internal constructor(
    private val fragment: Fragment,
    private val permissions: List<String>
) {
    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun send() {
        val activity = fragment.requireActivity()
        val key = "kpermissions_request_" + nextKey.getAndIncrement()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answer ->
            launcher?.unregister()
            val result = permissions.map { permission ->
                when {
                    answer[permission] == true -> PermissionStatus.Granted(permission)
                    fragment.shouldShowRequestPermissionRationale(permission) ->
                        PermissionStatus.Denied.ShouldShowRationale(permission)
                    else -> PermissionStatus.Denied.Permanently(permission)
                }
            }
            listeners.toList().forEach { it.onPermissionsResult(result) }
        }
        launcher.launch(permissions.toTypedArray())
    }

    /** Collects the permissions of a request, as kpermissions' builder does. */
    class Builder internal constructor(private val fragment: Fragment, private val permissions: List<String>) {
        fun build(): PermissionRequest = PermissionRequest(fragment, permissions)
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
