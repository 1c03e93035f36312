/*
 * Applies a palette pick to the canvas background: it shows a short toast, tints the canvas view,
 * then stores the color string.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Color
import android.widget.Toast
import com.veltania.dressup.data.ui.projects.Palette
import com.veltania.dressup.databinding.FragmentProjectEditorBinding

internal class BackgroundColorSelected(
    private val fragment: ProjectEditorFragment,
    private val binding: FragmentProjectEditorBinding
) : (Palette) -> Unit {
    override fun invoke(palette: Palette) {
        Toast.makeText(
            fragment.requireContext(),
            "Выбран цвет фона ${palette.color}",
            Toast.LENGTH_SHORT
        ).show()
        // An unparsable color string throws here, after the toast has shown, and leaves the view
        // model's color unchanged.
        binding.cvContent.background.setTint(Color.parseColor(palette.color))
        fragment.viewModel.canvasBackgroundColor = palette.color
    }


}
