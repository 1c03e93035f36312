/*
 * A bottom sheet lists phone codes and hands the tapped one back to the caller. The three-argument
 * show stores the list and callback in fields before calling the framework's show. onViewCreated
 * later reads those fields to fill a PhoneCodesAdapter, so they must be set first. Picking a row
 * invokes the callback and then dismisses the sheet.
 */
package com.veltania.dressup.ui.screen.authPhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetCountryCodeBinding
import com.veltania.dressup.ui.screen.authPhone.adapter.PhoneCodesAdapter
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class PhoneCodeBottomSheetDialog: BottomSheetDialogFragment() {

    fun show(fragmentManager: FragmentManager, listCC: List<PhoneCodeClass>, onClickListener: (PhoneCodeClass)->Unit) {
        itemClickListener = onClickListener
        list = listCC
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "subscribe_bottom_sheet_alert"
    }

    private var itemClickListener: ((PhoneCodeClass)->Unit)? = null
    /**
     * Built through FragmentViewBindingPropertyDelegate with the fragment lifecycle and a factory
     * that inflates BottomSheetCountryCodeBinding; onCreateView returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { BottomSheetCountryCodeBinding.inflate(layoutInflater) }

    /**
     * Defaults to empty, so the sheet shows no rows unless the three-argument show set it.
     */
    private var list = emptyList<PhoneCodeClass>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PhoneCodesAdapter()
        adapter.submitList(list)
        adapter.setListener { item->
            itemClickListener?.invoke(item)
            // The callback runs before dismiss, while the fragment is still attached.
            dismiss()
        }
        binding.rv.adapter = adapter

    }

    /**
     * Overrides the dialog theme with the app's bottom sheet style.
     */
    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme
}
