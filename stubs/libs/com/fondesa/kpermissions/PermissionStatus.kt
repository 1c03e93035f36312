/*
 * Stand-in for com.fondesa:kpermissions, which no package server here serves. Own code written from
 * the app's calls (MultiplyImagePickerFlowHelper, ProfileEditFragment, ProfileFormFragment); only
 * the members they use. The request really goes to Android (RequestMultiplePermissions through the
 * activity's ActivityResultRegistry) and the answer Android gives is what the listeners get.
 */
package com.fondesa.kpermissions

/** The state of one permission after a request. */
sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)

    sealed class Denied(permission: String) : PermissionStatus(permission) {
        /** Denied; Android advises explaining why the app needs it before asking again. */
        class ShouldShowRationale(permission: String) : Denied(permission)

        /** Denied without a rationale to show (for example "don't ask again"). */
        class Permanently(permission: String) : Denied(permission)
    }
}

fun List<PermissionStatus>.allGranted(): Boolean = all { it is PermissionStatus.Granted }

fun List<PermissionStatus>.anyGranted(): Boolean = any { it is PermissionStatus.Granted }

fun List<PermissionStatus>.anyShouldShowRationale(): Boolean =
    any { it is PermissionStatus.Denied.ShouldShowRationale }
