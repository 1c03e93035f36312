/*
 * Shows a bottom sheet with rename, duplicate, download and delete actions, each forwarding to a
 * callback that show() stores in a field before displaying the sheet. The click listeners read
 * these fields only when tapped and run the callback with the sheet's dialog as receiver. The
 * sheet never closes itself after a tap; any dismissal is left to the callback.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetProjectSettingsBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ProjectsMoreBottomSheet: BottomSheetDialogFragment(){

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetProjectSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Recreated by the system without its callbacks, so none of the actions would run.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        with(binding){
            rename.setOnClickListener {
                renameCallback(dialog)
            }
            duplicate.setOnClickListener {
                duplicateCallback(dialog)
            }
            download.setOnClickListener {
                downloadCallback(dialog)
            }
            delete.setOnClickListener {
                deleteCallback(dialog)
            }
        }
        return dialog
    }

    /**
     * Each callback defaults to a no-op, so a sheet shown without the callback overload leaves its
     * buttons inert.
     */
    private var renameCallback: Dialog.() -> Unit = {}

    private var duplicateCallback: Dialog.() -> Unit = {}

    private var downloadCallback: Dialog.() -> Unit = {}

    private var deleteCallback: Dialog.() -> Unit = {}


    /**
     * Assigns all four callbacks before showing under TAG; since listeners read the fields at
     * click time, the callbacks take effect only when set through this overload.
     */
    fun show(fragmentManager: FragmentManager, renameCallback: Dialog.() -> Unit, duplicateCallback: Dialog.() -> Unit, downloadCallback: Dialog.() -> Unit, deleteCallback: Dialog.() -> Unit) {
        this.renameCallback = renameCallback
        this.duplicateCallback = duplicateCallback
        this.downloadCallback = downloadCallback
        this.deleteCallback = deleteCallback
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "projectsMoreBottomSheet"
    }

    /**
     * Styles the dialog with PromoCodeBottomSheetDialogTheme instead of the default bottom-sheet
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }
}
