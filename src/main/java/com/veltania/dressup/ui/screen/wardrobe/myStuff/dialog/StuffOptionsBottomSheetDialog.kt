/*
 * Bottom sheet offering edit and remove actions for a stuff item, with its callbacks held in
 * fields rather than in fragment arguments. Callers use the custom show, which stores the
 * callbacks and an optional remove title before the fragment is shown. onCreateView then reads
 * them to set each button's visibility, click action and text. Either click runs its callback and
 * then dismisses the sheet.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.StuffItemOptionsDialogBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible
import androidx.fragment.app.FragmentManager

class StuffOptionsBottomSheetDialog: BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        StuffItemOptionsDialogBinding.inflate(layoutInflater)
    }

    /**
     * A null listener hides its button.
     */
    private var removeListener: (() -> Unit)? = null
    private var optionsListener: (() -> Unit)? = null
    private var removeButtonTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners cannot be restored after recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            // The view is still built and returned below, so while dismissing, the sheet is set up
            // with null listeners and both buttons are hidden.
            dismissAllowingStateLoss()
        }
        binding.buttonEdit.setVisible(optionsListener != null)
        binding.buttonEdit.setOnClickListener {
            optionsListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.buttonRemove.setVisible(removeListener != null)
        binding.buttonRemove.setOnClickListener {
            removeListener?.invoke()
            dismissAllowingStateLoss()
        }
        // With no title given, the button falls back to the remove_stuff string.
        binding.buttonRemove.text = removeButtonTitle ?: resources.getString(R.string.remove_stuff)
        return binding.root
    }

    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme

    fun show(
        fragmentManager: FragmentManager,
        tag: String,
        editListener: (() -> Unit)?,
        removeListener: (() -> Unit)?,
        removeButtonTitle: String? = null
    ) {
        // These must be set before show(fragmentManager, tag), because onCreateView reads these
        // fields.
        this.removeListener = removeListener
        optionsListener = editListener
        this.removeButtonTitle = removeButtonTitle

        show(fragmentManager, tag)
    }

    companion object {
        const val TAG = "stuff_item_options_bottom_sheet"

        interface OnOptionsClickListener {
            fun onEditClick()
            fun onRemoveClick()
        }
    }
}
