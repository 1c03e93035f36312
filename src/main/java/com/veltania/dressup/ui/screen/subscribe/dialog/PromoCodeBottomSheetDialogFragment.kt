/*
 * Shows a bottom sheet where the user types a promo code and passes the typed text to a callback
 * given at show time. The callback lives only in this instance's field, so the sheet must be
 * opened through the three-argument show; opening it with the inherited show leaves taps on apply
 * doing nothing.
 */
package com.veltania.dressup.ui.screen.subscribe.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.SubscriptionPromoCodeDialogBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class PromoCodeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "subscription_promo_code_bottom_sheet"
    }

    private var applyListener: ((String) -> Unit)? = null

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        SubscriptionPromoCodeDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.apply {
        // Sets the starting state here, since doAfterTextChanged reacts only to later edits; an
        // empty field starts with the button disabled.
        buttonApply.isEnabled = !editTextPromoCode.text.isNullOrBlank()
        buttonApply.setOnClickListener {
            // A null text reaches the callback as an empty string rather than as null.
            applyListener?.invoke(editTextPromoCode.text?.toString().orEmpty())
        }
        editTextPromoCode.doAfterTextChanged {
            buttonApply.isEnabled = !it.isNullOrBlank()
        }
    }.root

    fun show(
        fragmentManager: FragmentManager,
        tag: String,
        onPromoCodeApplyClick: (String) -> Unit
    ) {
        applyListener = onPromoCodeApplyClick
        show(fragmentManager, tag)
    }

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme
}
