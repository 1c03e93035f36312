/*
 * Builds a Koin ViewModelOwner from a component. The cast throws ClassCastException when the
 * source is not a ViewModelStoreOwner, and saved-state support is added only when the source
 * implements it.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

private class ViewModelOwnerProvider(private val source: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(source as ViewModelStoreOwner, source as? SavedStateRegistryOwner)
}
