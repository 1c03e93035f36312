/*
 * A bottom sheet offering a support email link: tapping it passes a support address and the
 * profile support string to the email helper, then closes the sheet. The layout binding comes from
 * a lifecycle-bound delegate rather than from the inflater handed to onCreateView.
 */
package com.veltania.dressup.ui.screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentProfileSupportDialogBinding
import com.veltania.dressup.ui.base.BaseBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.email

class ProfileSupportDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The delegate is tied to the fragment lifecycle and inflates with the fragment's own
     * layoutInflater, so the inflater and container arguments go unused.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProfileSupportDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGmail.setOnClickListener {
            requireContext().email("support@app.example", getString(R.string.profile_support))
            // Using dismissAllowingStateLoss avoids the exception plain dismiss throws if the
            // click lands after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme
}
