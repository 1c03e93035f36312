/*
 * Shows a bottom sheet with four create options. Each option closes the sheet and then runs the
 * callback given for it. Callers must use the custom show overload, which stores the callbacks
 * before the fragment is shown; the click listeners read those fields at click time. The callbacks
 * are plain fields and are not saved in arguments, so a sheet that the system recreates has them
 * null, and its clicks only dismiss it.
 */
package com.veltania.dressup.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.CreateBottomDialogBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class CreateBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate<CreateBottomDialogBinding>(lifecycle) {
        CreateBottomDialogBinding.inflate(layoutInflater)
    }

    private var stuffToWardrobeCallback: (() -> Unit)? = null
    private var shoppingListCallback: (() -> Unit)? = null
    private var lookbookCallback: (() -> Unit)? = null
    private var projectCallback: (() -> Unit)? = null

    companion object {
        const val TAG = "create_bottom_sheet"
    }

    /**
     * This named style replaces the default bottom-sheet dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The sheet is dismissed before the callback runs. dismissAllowingStateLoss also works
        // after state has been saved, and a null callback leaves the click doing nothing but
        // closing the sheet.
        binding.itemStuffInWardrobe.setOnClickListener {
            dismissAllowingStateLoss()
            stuffToWardrobeCallback?.invoke()
        }

        binding.itemShoppingList.setOnClickListener {
            dismissAllowingStateLoss()
            shoppingListCallback?.invoke()
        }

        binding.itemLookbook.setOnClickListener {
            dismissAllowingStateLoss()
            lookbookCallback?.invoke()
        }

        binding.itemProject.setOnClickListener {
            dismissAllowingStateLoss()
            projectCallback?.invoke()
        }

        return binding.root
    }


    fun show(
        fragmentManager: FragmentManager,
        stuffToWardrobeCallback: (() -> Unit)? = null,
        shoppingListCallback: (() -> Unit)? = null,
        lookbookCallback: (() -> Unit)? = null,
        projectCallback: (() -> Unit)? = null
    ) {
        this.stuffToWardrobeCallback = stuffToWardrobeCallback
        this.shoppingListCallback = shoppingListCallback
        this.lookbookCallback = lookbookCallback
        this.projectCallback = projectCallback

        // Calls the base DialogFragment show, which adds the sheet to the manager under the fixed
        // TAG.
        show(fragmentManager, TAG)
    }
}
