/*
 * Shows a given text in a given font inside a bottom sheet and lets the user pick its size in sp
 * from 12 to 54 on a number picker, resizing the preview live. All wiring happens in
 * onCreateDialog, which runs before onCreateView and so is where binding is first read. gotValue
 * is the state shared between the picker listener and the save button, which hands it to onAccept.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetTextSizeBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * Диалоговое окно для выбора размера текста
 */
class TextSizeBottomSheetDialog(
    val text: String = "",
    val initialInt: Int = 0,
    val initialTypeface: Int = 0,
    val onAccept: ((Float) -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetAboveKeyBoard

    private val binding: BottomSheetTextSizeBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetTextSizeBinding.inflate(layoutInflater)
    }

    private fun getFont(@FontRes fontRes: Int): Typeface {
        return ResourcesCompat.getFont(binding.root.context, fontRes)!!
    }

    /**
     * Starts at 12 but is replaced by initialInt in onCreateDialog, then by each picker change.
     */
    var gotValue: Float = 12f

    /**
     * Shows the sheet under TAG.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        const val TAG = "text_size_bottom_sheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system without its text, font and callback, so there is nothing to size.
        if (savedInstanceState != null) return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val binding = binding
        // 43 labels, "12" to "54", one per picker value from minValue to maxValue.
        val datas = ArrayList(IntRange(12, 54).toList().map { it.toString() })
        gotValue = initialInt.toFloat()
        binding.tvText.apply {
            this.setText(text)
            this.typeface = getFont(initialTypeface)
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, gotValue)
        }
        binding.numberPicker.apply {
            displayedValues = datas.toTypedArray()
            minValue = 12
            maxValue = 54
            // NumberPicker clamps a value outside 12..54, so an initialInt of 0 shows 12.
            value = initialInt
        }.setOnValueChangedListener { picker, oldValue, newValue ->
            gotValue = newValue.toFloat()
            binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, gotValue)
        }
        // Sends the latest size, or only dismisses when onAccept is null.
        binding.save.setOnClickListener {
            onAccept?.invoke(gotValue)
            dismiss()
        }
        return super.onCreateDialog(savedInstanceState)
    }
}
