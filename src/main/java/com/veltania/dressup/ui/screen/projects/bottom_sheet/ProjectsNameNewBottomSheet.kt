package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetRenameBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * Asks for the name of a new project. onApplyClick gets the trimmed name, then the sheet closes.
 */
class ProjectsNameNewBottomSheet(private val onApplyClick: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetRenameBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system without its callback, so there is nothing to create.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        with(binding) {
            // A blank name can't be applied.
            save.isEnabled = false
            edittextName.doAfterTextChanged { save.isEnabled = !it.isNullOrBlank() }
            save.setOnClickListener {
                onApplyClick(edittextName.text.toString().trim())
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetAboveKeyBoard

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "projectsNameNewBottomSheet"
    }
}
