/*
 * Subclasses get BottomSheetDialogTheme through the getTheme override, so none has to set the
 * style itself.
 */
package com.veltania.dressup.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int  = R.style.BottomSheetDialogTheme
}
