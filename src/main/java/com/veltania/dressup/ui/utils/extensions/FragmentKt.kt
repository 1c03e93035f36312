/*
 * Builds a titleless dialog in the fragment's context and gives the caller an inflater and the
 * dialog to set its content. It then makes the window background transparent and shows the dialog.
 */
package com.veltania.dressup.ui.utils.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.Fragment

inline fun Fragment.showDialog(crossinline onInitContent: (layoutInflater: LayoutInflater, dialog: Dialog) -> Unit) {
    val dialog = Dialog(requireContext())
    // Window features can only be requested before content is set, so this must run before the
    // caller's lambda.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val inflater =
        requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    onInitContent(inflater, dialog)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}
