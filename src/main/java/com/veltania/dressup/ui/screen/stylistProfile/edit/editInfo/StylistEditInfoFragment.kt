/*
 * Lets a stylist edit their description and goes back once the change is saved. The current
 * description arrives through navigation args and fills the field. Save sends non-blank text to
 * StylistViewModel, and an observer on patchStylistDescription pops the back stack when the result
 * is DataModel.Success.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit.editInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.databinding.FragmentStylistEditInfoBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class StylistEditInfoFragment : Fragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentStylistEditInfoBinding.inflate(layoutInflater) }
    /**
     * Koin's viewModel() scopes this StylistViewModel to the fragment, not to the activity.
     */
    private val viewModel: StylistViewModel by viewModel()
    private val args: StylistEditInfoFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the created view. setObservers also needs viewLifecycleOwner, which only
        // exists from here on.
        initViews()
        setObservers()
    }

    private fun initViews() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            etText.setText(args.stylist.description)

            buttonSave.setOnClickListener {
                // Whitespace-only input, such as three spaces, is not sent. Any other text is
                // passed as typed, without trimming.
                if(etText.text.toString().isNotBlank()){
                    viewModel.stylistEditInfo(StylistViewModel.Companion.WhatToChange.DESCRIPTION, etText.text.toString())
                }
            }
        }
    }

    private fun setObservers() {
        // This observer stops when the view is destroyed. Results other than Success, such as
        // errors, leave the user on this screen.
        viewModel.patchStylistDescription.observe(viewLifecycleOwner) {
            if (it is DataModel.Success)
                findNavController().popBackStack()
        }
    }
}
