/*
 * Shows the stylist application screen from FragmentStylistApplicationBinding. It returns that
 * binding's root as the fragment's view, and once the view exists it runs view setup and then
 * observer setup.
 */
package com.veltania.dressup.ui.screen.profile.stylistApplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltania.dressup.databinding.FragmentStylistApplicationBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class StylistApplicationFragment : BaseFragment() {

    /**
     * The lambda builds the binding from the fragment's own layoutInflater, not the inflater
     * passed to onCreateView, and with no parent container.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistApplicationBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setObservers()

    }


    private fun initViews() = with(binding) {

    }

    private fun setObservers() {

    }
}
