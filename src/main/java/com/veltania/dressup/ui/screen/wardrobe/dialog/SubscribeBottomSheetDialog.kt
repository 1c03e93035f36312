/*
 * Shows a bottom sheet that asks the user to subscribe, choosing its picture from a flag, and
 * reports back through two callbacks. The show overload stores the click callback, the close
 * callback and the flag, then hands the sheet to the fragment manager. Tapping selectSubscription
 * dismisses the sheet, marks it as closed by itself and runs the click callback. Any other close
 * runs the close callback from onDestroy.
 */
package com.veltania.dressup.ui.screen.wardrobe.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetBuySubscriptionBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class SubscribeBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetBuySubscriptionBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetBuySubscriptionBinding.inflate(layoutInflater)
    }

    private var itemClickListener: (() -> Unit)? = null
    private var detachListener: (() -> Unit)? = null
    private var period: Boolean = false
    private var selfDestroy: Boolean = false



    /**
     * prd defaults to true, which picks the paid picture unless the caller passes false.
     */
    fun show(fragmentManager: FragmentManager, onClickListener: () -> Unit, prd: Boolean = true, onDetachListener: (() -> Unit)? = null) {
        itemClickListener = onClickListener
        detachListener = onDetachListener
        period = prd
        show(fragmentManager, TAG)
    }



    override fun onDestroy() {
        super.onDestroy()
        if (!selfDestroy)
            detachListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view comes from the binding delegate, so the inflater and container passed here are
        // not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvText.text = "Оформите подписку, чтобы получить доступ " +
                "ко всем возможностям N2B"

        binding.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (!period) R.drawable.bottom_period_free else R.drawable.bottom_period_paid
            )
        )


        binding.selectSubscription.setOnClickListener {
            dismiss()
            // onDestroy runs only after this handler returns, so the flag is already set when
            // onDestroy checks it.
            selfDestroy = true
            itemClickListener?.invoke()
        }
    }

    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }

    companion object {
        const val TAG: String = "subscribe_bottom_sheet_alert"
    }
}
