/*
 * Forwards each received bitmap to the view model's upload, always with the flag set true.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Bitmap

internal class BitmapUploader(
    private val fragment: ProjectEditorFragment
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        fragment.viewModel.uploadBitmap(bitmap, true)
    }
}
