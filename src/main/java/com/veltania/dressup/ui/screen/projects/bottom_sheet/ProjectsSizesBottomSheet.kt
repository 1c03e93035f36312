/*
 * Shows a bottom sheet with two size choices, 9x16 and 4x5. The caller passes one handler for each
 * choice through show, which stores them and then displays the sheet under TAG. onCreateDialog
 * wires the buttons. Each click dismisses the sheet and then runs its handler with the dialog.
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
import com.veltania.dressup.databinding.BottomSheetProjectSizesBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ProjectsSizesBottomSheet: BottomSheetDialogFragment(){

    companion object {
        const val TAG = "projectsSizesBottomSheet"
    }

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetProjectSizesBinding.inflate(layoutInflater)
    }

    /**
     * Default no-op handlers, so a click does nothing until show supplies real ones.
     */
    private var callback9x16: (Dialog) -> Unit = {}
    private var callback4x5: (Dialog) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is created before the view, so onCreateDialog has already inflated this
        // binding and this returns the same root.
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            binding.apply {
                btn9x16.setOnClickListener {
                    // The sheet is dismissed first, so the handler receives a dialog that is
                    // already dismissed.
                    this@ProjectsSizesBottomSheet.dismiss()
                    callback9x16(dialog)
                }
                btn4x5.setOnClickListener {
                    this@ProjectsSizesBottomSheet.dismiss()
                    callback4x5(dialog)
                }
            }
        }
    }

    fun show(
        fragmentManager: FragmentManager,
        callback9x16: (Dialog) -> Unit,
        callback4x5: (Dialog) -> Unit,
    ) {
        // The click listeners read these fields only when clicked, so storing the handlers here
        // before showing is enough.
        this.callback9x16 = callback9x16
        this.callback4x5 = callback4x5
        show(fragmentManager, TAG)
    }

    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme
}
