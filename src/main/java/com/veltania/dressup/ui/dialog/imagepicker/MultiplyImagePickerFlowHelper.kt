package com.veltania.dressup.ui.dialog.imagepicker

import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.liveData
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections

object MultiplyImagePickerFlowHelper {

    /**
     * UI-specific navigation logic.
     */
    fun navigateToMultiplyImagePicker(activityContext: FragmentActivity) {
        // The activity must host a NavController on R.id.mainFragmentView, otherwise the lookup
        // throws.
        val navController = Navigation.findNavController(activityContext, R.id.mainFragmentView)
        val imagePickerDirection = BottomNavBarFragmentDirections.openImagePicker()
        navController.navigate(imagePickerDirection)
    }

    /**
     * Shows a permission dialog explaining why the app needs permissions.
     */
    private fun Fragment.showPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogThemeNeutral)
            .setTitle(R.string.pick_image_permission)
            .setMessage(R.string.pick_image_permission_hint)
            .setPositiveButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.permission_allow) { dialog, _ ->
                dialog.dismiss()
                // Only the button labelled as allow starts the system request; the other one just
                // closes the dialog.
                requestGalleryPermissions()
            }
            .show()
    }

    /**
     * Checks if the required permissions are already granted.
     * If not, displays a dialog to request them from the user.
     */
    @JvmName("checkPermissionAndShowDialogFor")
    fun checkPermissionAndShowDialog(fragment: Fragment) = fragment.checkPermissionAndShowDialog()

    fun Fragment.checkPermissionAndShowDialog() {
        val context = requireContext()

        if (ContextCompat.checkSelfPermission(context, getReadPermission())
            != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionDialog() // User needs to allow the permission
        } else {
            navigateToMultiplyImagePicker(requireActivity()) // permission are granted - we go to the picker
        }
    }

    /**
     * Initiates the permission request for reading media or external storage.
     * If all requested permissions are granted, navigates to the Multiply Image Picker.
     */
    private fun Fragment.requestGalleryPermissions() {
        val request = permissionsBuilder(getReadPermission()).build()

        request.liveData().observe(viewLifecycleOwner) {
            // Navigation happens only when every requested permission is granted. A denial leaves
            // the user on the current screen with no further prompt.
            if (it.allGranted()) {
                navigateToMultiplyImagePicker(requireActivity())
            }
        }
        request.send()
    }

    /**
     * Safely returns the correct permission to request based on the SDK version.
     * - On SDK 33+, it returns READ_MEDIA_IMAGES.
     * - On lower versions, it returns READ_EXTERNAL_STORAGE.
     */
    private fun getReadPermission(): String {
        // From API 33 (TIRAMISU) image access is granted through READ_MEDIA_IMAGES, and older
        // versions use READ_EXTERNAL_STORAGE. The check and the request both use this value, so
        // they always ask about the same permission.
        return if (SDK_INT >= TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
        else "android.permission.READ_EXTERNAL_STORAGE"
    }
}
