/*
 * Creates or edits one stylist service. Four check controls pick the service type, and a text
 * field holds the cost. When a service arrives through the navigation arguments, the form is
 * pre-filled and saving changes only that service's price. Otherwise saving adds a new service of
 * the checked type. Requests go through the shared StylistViewModel, and a Success on its
 * addService or patchService result clears that result and pops this screen.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit.editServices

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.databinding.FragmentServicesEditorBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServicesEditorFragment : Fragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentServicesEditorBinding.inflate(layoutInflater)
    }
    /**
     * Koin's sharedViewModel scopes this model to the activity, so its results outlive this
     * fragment. The observers therefore clear each result on success.
     */
    private val viewModel by sharedViewModel<StylistViewModel>()
    private val args: ServicesEditorFragmentArgs by navArgs()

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
        viewModel.loadServices()
    }

    private fun initViews() = with(binding) {
        buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        args.service?.let {
            // A service without a type falls back to 1, which checks wardrobeRevision. An id
            // outside 1..4 checks nothing.
            when (args.service!!.service?.id ?: DEFAULT_SERVICE_TYPE) {
                1 -> wardrobeRevision.isChecked = true
                2 -> shoppingAssisting.isChecked = true
                3 -> imageLookbook.isChecked = true
                4 -> imageMake.isChecked = true
            }
            // The checks and this text are set before the listeners below are attached, so
            // updateEnableButton does not run for the pre-filled values.
            etServiceCost.setText(args.service!!.price.toString())
        }

        etServiceCost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateEnableButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        wardrobeRevision.setOnCheckedChangeListener { _, _ -> updateEnableButton() }
        shoppingAssisting.setOnCheckedChangeListener { _, _ -> updateEnableButton() }
        imageLookbook.setOnCheckedChangeListener { _, _ -> updateEnableButton() }
        imageMake.setOnCheckedChangeListener { _, _ -> updateEnableButton() }

        tvSave.setOnClickListener {
            if (args.service == null) {
                // The first checked control wins in the order shown, and 4 is the fallback. For
                // the cost, "150" gives 150. "12.5" fails isDigitsOnly and sends DEFAULT_COST, 0.
                // "99999999999" passes isDigitsOnly but overflows Int in toIntOrNull, so it also
                // sends 0.
                viewModel.addService(
                    when {
                        wardrobeRevision.isChecked -> 1
                        shoppingAssisting.isChecked -> 2
                        imageLookbook.isChecked -> 3
                        else -> 4
                    },
                    if (TextUtils.isDigitsOnly(etServiceCost.text.toString()))
                        etServiceCost.text.toString().toIntOrNull() ?: DEFAULT_COST else DEFAULT_COST
                )
            } else {
                // Editing sends only stylistServiceId and the price, so the type checks are
                // ignored here. Input that is not a valid Int keeps the previous price.
                viewModel.editService(
                    args.service!!.stylistServiceId,
                    if (TextUtils.isDigitsOnly(etServiceCost.text.toString()))
                        etServiceCost.text.toString().toIntOrNull() ?: args.service!!.price
                    else args.service!!.price
                )
            }
        }

        ivRemove.isVisible = args.service != null
        // This uses the service's id, not the stylistServiceId used for editing. No deletion
        // result is observed here, so the screen stays open after this call.
        ivRemove.setOnClickListener { viewModel.deleteService(args.service!!.id) }
    }

    private fun setObservers() {
        viewModel.apply {
            addService.observe(viewLifecycleOwner) {
                if (it is DataModel.Success) {
                    clearAddService()
                    findNavController().popBackStack()
                }
            }

            patchService.observe(viewLifecycleOwner) {
                if (it is DataModel.Success) {
                    clearPatchServiceInfo()
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Every check listener and the text watcher call this to recompute the save button's enabled
     * state.
     */
    private fun updateEnableButton() = with(binding) {
        tvSave.isEnabled = (wardrobeRevision.isChecked || shoppingAssisting.isChecked
                || imageLookbook.isChecked || imageMake.isChecked)
                && !etServiceCost.text.isNullOrBlank()
    }

    companion object {
        private const val DEFAULT_SERVICE_TYPE = 1
        private const val DEFAULT_COST = 0
    }
}
