/*
 * Shows a bottom sheet with four buttons for moving a look element: forward, back, to the
 * foreground and to the background. Each button first dismisses the sheet and then runs the
 * matching callback that show stored in a field. Callbacks live only in this instance's fields, so
 * the custom show overload must be used to supply them. If the base show is used instead, the
 * buttons only close the sheet.
 */
package com.veltania.dressup.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.CreateLookTransmitionBottomSheetBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class CreateLookTransitionBottomSheet : BottomSheetDialogFragment() {

    /**
     * The binding is built by this lambda through the delegate, which receives the fragment
     * lifecycle; onCreateView returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        CreateLookTransmitionBottomSheetBinding.inflate(layoutInflater)
    }
    /**
     * These four callbacks stay null unless show receives them, and a null callback leaves its
     * button doing nothing but dismissing.
     */
    private var moveForwardClick: (() -> Unit)? = null
    private var moveBackClick: (() -> Unit)? = null
    private var moveToForegroundClick: (() -> Unit)? = null
    private var moveToBackgroundClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.moveForward.setOnClickListener {
            // Dismissal runs before the callback. The state-loss variant lets the dismissal go
            // through even after the fragment state has been saved.
            dismissAllowingStateLoss()
            moveForwardClick?.invoke()
        }
        binding.moveBack.setOnClickListener {
            dismissAllowingStateLoss()
            moveBackClick?.invoke()
        }
        binding.moveForeground.setOnClickListener {
            dismissAllowingStateLoss()
            moveToForegroundClick?.invoke()
        }
        binding.moveBackground.setOnClickListener {
            dismissAllowingStateLoss()
            moveToBackgroundClick?.invoke()
        }
        return binding.root
    }

    /**
     * Sets the callbacks before the sheet is added under TAG. Listeners read the fields at click
     * time, so a later show call replaces the actions.
     */
    fun show(
        fragmentManager: FragmentManager,
        moveForwardCallback: (() -> Unit)? = null,
        moveBackCallback: (() -> Unit)? = null,
        moveToForegroundCallback: (() -> Unit)? = null,
        moveToBackgroundCallback: (() -> Unit)? = null
    ) {
        moveForwardClick = moveForwardCallback
        moveBackClick = moveBackCallback
        moveToForegroundClick = moveToForegroundCallback
        moveToBackgroundClick = moveToBackgroundCallback
        show(fragmentManager, TAG)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * Fragment tag used when show adds the sheet to the FragmentManager.
         */
        const val TAG = "create_bottom_sheet"
    }
}
