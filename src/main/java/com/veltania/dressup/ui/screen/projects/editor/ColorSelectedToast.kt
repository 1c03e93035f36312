/*
 * Only reports a palette pick: it shows a short toast with the color string and changes no view or
 * model state.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.widget.Toast
import com.veltania.dressup.data.ui.projects.Palette

internal class ColorSelectedToast(private val fragment: ProjectEditorFragment) : (Palette) -> Unit {
    override fun invoke(palette: Palette) {
        Toast.makeText(
            fragment.requireContext(),
            "Выбран цвет ${palette.color}",
            Toast.LENGTH_SHORT
        ).show()
    }


}
