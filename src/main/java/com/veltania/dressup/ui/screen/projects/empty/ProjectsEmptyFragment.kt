/*
 * Shows the empty-projects screen, whose close icon pops the navigation back stack.
 */
package com.veltania.dressup.ui.screen.projects.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.databinding.FragmentProjectsEmptyBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ProjectsEmptyFragment : Fragment() {

    /**
     * The delegate, given the fragment lifecycle, inflates the binding lazily. onCreateView
     * returns the binding's root, so initViews can wire the click handlers in onViewCreated.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProjectsEmptyBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
