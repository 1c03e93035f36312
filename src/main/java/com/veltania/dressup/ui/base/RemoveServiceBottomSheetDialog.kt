/*
 * Shows a bottom sheet built from the remove-service layout. Its only wired control,
 * bottomRemoveButton, closes the dialog, and nothing is reported back to the caller, so any
 * removal has to happen elsewhere.
 */
package com.veltania.dressup.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.databinding.BottomSheetRemoveServiceBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class RemoveServiceBottomSheetDialog: BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { BottomSheetRemoveServiceBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomRemoveButton.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
