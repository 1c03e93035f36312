/*
 * Shows the screen for adding work examples. The layout comes from FragmentAddWorkExamplesBinding,
 * created by FragmentViewBindingPropertyDelegate and tied to the fragment lifecycle. onCreateView
 * returns that binding's root, and once the view exists, initViews attaches a click listener to
 * tvAddExamples.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit.addWorkExamples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltania.dressup.databinding.FragmentAddWorkExamplesBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class AddWorkExamplesFragment : Fragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentAddWorkExamplesBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with layoutInflater and no parent, so the view is not attached
        // here; the fragment adds it to its container.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            tvAddExamples.setOnClickListener {

            }
        }
    }
}
