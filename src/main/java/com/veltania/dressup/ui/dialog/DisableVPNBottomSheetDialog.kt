/*
 * Shows a bottom sheet asking the user to turn off VPN, with a single okay button that closes it;
 * show adds it under a fixed tag.
 */
package com.veltania.dressup.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetDisableVpnBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * Показываем диалог с просьбой выключить VPN
 * Реализация через [com.google.android.material.bottomsheet.BottomSheetDialogFragment].
 */
class DisableVPNBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetDisableVpnBinding.inflate(layoutInflater)
    }
    private var selfDestroy = false

    /**
     * Returns the binding root directly; the click listener is attached later in onViewCreated,
     * once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plain dismiss, unlike the state-loss variant, is used here.
        binding.okay.setOnClickListener { dismiss() }
    }

    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme

    /**
     * Convenience overload so callers need not pass the tag themselves.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        const val TAG = "disable_vpn_bottom_sheet_alert"
    }
}
