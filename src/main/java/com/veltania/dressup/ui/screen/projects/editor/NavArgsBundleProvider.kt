/*
 * Function object that returns the fragment's arguments bundle, or throws IllegalStateException
 * naming the fragment when the arguments are null.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
