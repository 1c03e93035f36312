/*
 * Function object that inflates the project editor's view binding from the given fragment's layout
 * inflater and returns it as a plain ViewBinding.
 */
package com.veltania.dressup.ui.screen.projects.editor

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.veltania.dressup.databinding.FragmentProjectEditorBinding

private class FragmentBindingInflater(private val fragment: Fragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding = FragmentProjectEditorBinding.inflate(fragment.layoutInflater)
}
