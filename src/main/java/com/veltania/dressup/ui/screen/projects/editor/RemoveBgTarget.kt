/*
 * Glide target that uploads each loaded bitmap through the editor view model, then sets the
 * fragment's needsDeletion flag.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class RemoveBgTarget(fragment: ProjectEditorFragment) : CustomTarget<Bitmap>() {
    private val fragment = fragment

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If the upload throws, needsDeletion stays unset and the exception is only logged.
        try {
            fragment.viewModel.uploadBitmap(resource, true)
            fragment.needsDeletion = true
        } catch (e: Exception) {
            Timber.tag("exception").e(e.toString())
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
