/*
 * Lets the user type text and style it, then turns the edit field into a Bitmap handed to onClick.
 * Colour, size and font are picked in child bottom sheets whose callbacks write into local
 * variables of onCreateDialog. The click lambdas capture those variables, so the chosen style
 * lives only as long as this dialog instance. Save snapshots the field with the current style,
 * calls onClick and then dismisses.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetAddTextBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SuperHelper

class AddTextBottomSheet(private val onClick: (Bitmap) -> Unit = {}) : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetAddTextBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    // The theme is a style resource that the sheet's dialog is built with.
    override fun getTheme() = R.style.BottomSheetAboveKeyBoard

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Recreated by the system without its callback, so there is nothing to add the text to.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Opens fully expanded so the field and all buttons are visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        var actionColor = ResourcesCompat.getColor(resources, R.color.commonTextPrimary, requireContext().theme)
        // The values are View.TEXT_ALIGNMENT_* constants: 5 is view start, 4 is center and 6 is
        // view end.
        var actionAlign = 5
        var actionFont = R.font.nunitosans_regular
        var actionSize = 16f
        with(binding) {
            changeColor.setOnClickListener {
                TextFontPaletteBottomSheet({
                    Toast.makeText(requireContext(), "Цвет текста был изменён", Toast.LENGTH_SHORT)
                        .show()
                    actionColor = Color.parseColor(it.color)
                    changeColor.setTextColor(actionColor)
                    et.setTextColor(actionColor)
                }, "Цвет текста").show(childFragmentManager)

            }
            changeAlign.setOnClickListener {
                // Cycle text alignment: start -> center -> end -> start
                actionAlign = when (actionAlign) {
                    // Starting from 5, taps give 4, then 6, then 5 again. The else branch maps 6,
                    // or any other value, back to 5.
                    4 -> {
                        6
                    }
                    5 -> {
                        4
                    }
                    else -> {
                        5
                    }
                }
                et.textAlignment = actionAlign
                et.setTypeface(
                    ResourcesCompat.getFont(
                        binding.root.context,
                        if (actionFont == R.font.tenorsans_regular) R.font.nunitosans_regular else
                            R.font.tenorsans_regular
                    )
                )
                et.setTypeface(getFont(actionFont))
            }
            changeSize.setOnClickListener {
                TextSizeBottomSheetDialog(
                    et.getText().toString(),
                    actionSize.toInt(),
                    actionFont,
                    {
                        actionSize = it
                        // The extra spacing is half the size value in pixels, while the text size
                        // is in sp. A size of 20 gives 10 px of extra line spacing.
                        et.setLineSpacing(it / 2, et.lineSpacingMultiplier)
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionSize)
                    }).show(childFragmentManager)

            }
            changeFont.setOnClickListener {
                // Disabled so that repeated taps cannot open several font sheets. Only the font
                // callback enables it again.
                changeFont.isEnabled = false
                TextFontBottomSheetDialog(
                    et.getText().toString(),
                    actionFont,
                    actionSize,
                    {
                        actionFont = it
                        // The button shows the chosen font as well as the text field.
                        changeFont.setTypeface(getFont(actionFont))
                        et.setTypeface(
                            getFont(actionFont)
                        )
                        changeFont.isEnabled = true
                    }).show(childFragmentManager)

            }
            save.setOnClickListener {
                // Dark text colours get a white backing so the text stays readable in the bitmap.
                // Lighter colours keep a transparent background.
                if(with(SuperHelper) { actionColor.isColorDark() }) et.setBackgroundColor(Color.WHITE) else  et.setBackgroundColor(Color.TRANSPARENT)
                // The cursor and composing underline are removed so they do not appear in the
                // snapshot.
                et.isCursorVisible = false
                et.clearComposingText()
                // The drawing cache is built after the background and cursor changes above, so the
                // bitmap reflects them.
                et.buildDrawingCache()
                val additionalText: Bitmap = Bitmap.createBitmap(et.drawingCache)
                // The callback runs before dismiss, while the fragment is still attached.
                onClick(additionalText)
                dismiss()
            }

        }

        return dialog
    }

    // Shows the sheet under TAG.
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    // Loads the font through the binding's context. The !! throws if the resource cannot be
    // loaded.
    fun getFont(fontId: Int): Typeface = ResourcesCompat.getFont(
        binding.root.context,
        fontId
    )!!

    companion object {
        const val TAG = "AddTextBottomSheet"
    }
}
