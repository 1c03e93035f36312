/*
 * Bottom sheet that asks for a link and hands the typed text to a callback. The caller must open
 * it with show(fm, listener), which stores the listener before showing the sheet. The add button
 * stays disabled until the field holds non-blank text, and a tap delivers the text and dismisses
 * the sheet. When the dialog appears, the sheet is forced fully open.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.databinding.FragmentAddLinkDialogBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import ru.tinkoff.acquiring.sdk.R

class LinkBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only by show and not saved in the instance state, so after the system recreates the
     * fragment it is null and a tap on the add button just dismisses the sheet.
     */
    private var resultListener: ((link: String) -> Unit)? = null

    private val binding: FragmentAddLinkDialogBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentAddLinkDialogBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {
        return com.veltania.dressup.R.style.LinksBottomSheetDialogTheme
    }

    fun show(
        fm: FragmentManager,
        resultListener: (link: String) -> Unit,
    ) {
        this.resultListener = resultListener
        this.show(fm, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragment = this
        // Expanding on show keeps the sheet from opening at half height. The listener can be set
        // here because the dialog is created before onCreateView runs and is shown only
        // afterwards.
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(
                fragment
                    .requireDialog()
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet),
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        return binding.root
    }

    private fun initViews() {
        with(binding) {
            // Syncs the button with the field's starting text, since the watcher only reacts to
            // later edits.
            updateButtonState(!edittextLink.text.isNullOrBlank())
            edittextLink.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    updateButtonState(!s.isNullOrBlank())
                }
            })
            buttonAddLink.setOnClickListener {
                if (!edittextLink.text.isNullOrBlank()) {
                    resultListener?.invoke(edittextLink.text!!.toString())
                    this@LinkBottomSheetDialogFragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun updateButtonState(isEnabled: Boolean) {
        binding.buttonAddLink.isEnabled = isEnabled
    }

    companion object {
        private const val TAG = "link-bottom-dialog"
    }
}
