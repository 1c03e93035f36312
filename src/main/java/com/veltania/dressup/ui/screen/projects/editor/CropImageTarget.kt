/*
 * Glide target that takes a loaded bitmap and opens the editor's crop view with it. When Glide
 * delivers the bitmap, a coroutine in CoroutineHelper.coroutineScopeMain makes the crop layout
 * visible, sets the bitmap on it and then applies the crop options.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.canhub.cropper.CropImageOptions
import com.veltania.dressup.ui.utils.CoroutineHelper
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CropImageTarget(
    private val editor: ProjectEditorFragment
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            CoroutineHelper.coroutineScopeMain.launch {
                editor.cropVisibility(true)

                val cropImageView = editor.binding.cropLayout
                cropImageView.setImageBitmap(resource)

                // PNG output keeps any alpha channel of the bitmap in the cropped result.
                val options = CropImageOptions().apply {
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                }
                cropImageView.setImageCropOptions(options)
            }
        } catch (e: Exception) {
            Timber.tag("exception").e(e.toString())
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
