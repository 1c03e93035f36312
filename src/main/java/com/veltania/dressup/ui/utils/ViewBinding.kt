/*
 * Gives a Fragment a ViewBinding built by the given initializer from its layoutInflater and tied
 * to its lifecycle.
 */
package com.veltania.dressup.ui.utils

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    initializer: (LayoutInflater) -> T
) = FragmentViewBindingPropertyDelegate(lifecycle = lifecycle) {
        initializer(layoutInflater)
}
