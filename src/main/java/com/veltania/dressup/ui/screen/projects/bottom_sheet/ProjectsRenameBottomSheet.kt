package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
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
 * Edits a project's name, starting from the current one. onApplyClick gets the trimmed new name
 * and this sheet's dialog; the caller decides when to dismiss it.
 */
class ProjectsRenameBottomSheet(
    private val name: String = "",
    private val onApplyClick: (String, Dialog) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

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
        // Recreated by the system without the name and callback, so there is nothing to rename.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        with(binding) {
            edittextName.setText(name)
            // A blank name can't be applied.
            save.isEnabled = name.isNotBlank()
            edittextName.doAfterTextChanged { save.isEnabled = !it.isNullOrBlank() }
            save.setOnClickListener {
                onApplyClick(edittextName.text.toString().trim(), requireDialog())
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetAboveKeyBoard

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "projectsRenameBottomSheet"
    }
}
