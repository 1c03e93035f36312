/*
 * Bottom sheet that lets the user edit a promo code and sends the entered text back through a
 * callback. Callers use show(fragmentManager, listener, promo), which stores the listener and the
 * starting code. onViewCreated then fills the field and wires the save button.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetPromocodeBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class PromocodeBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "pick_up_bottom_sheet_chooser"
    }

    private var itemClickListener: ((String) -> Unit)? = null
    /**
     * Inflated from the fragment's layoutInflater on first access; onCreateView returns its root.
     */
    private val binding: BottomSheetPromocodeBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetPromocodeBinding.inflate(layoutInflater)
    }
    var promocode: String = ""

    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }

    fun show(fragmentManager: FragmentManager, onClickListener: (String) -> Unit, promo: String) {
        this.itemClickListener = onClickListener
        this.show(fragmentManager, TAG)
        // Assigned after show(); the fragment transaction commits asynchronously, so onViewCreated
        // runs later and still sees this value.
        promocode = promo


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            edittextPromo.setText(promocode)
            save.setOnClickListener {
                // Passes the field's current text, even when empty, and then closes the sheet.
                itemClickListener?.invoke(edittextPromo.text.toString())
                dismiss()
            }
        }
    }
}
