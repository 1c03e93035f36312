/*
 * Lets the user enter a phone number through an input mask and request an SMS to change to that
 * number. Each text change sends the extracted digits, prefixed with a plus, and the mask-filled
 * flag to the view model. The view model's isPhoneFilled value then enables or disables the
 * button. A button click asks the view model to send the SMS. On success the fragment navigates to
 * the SMS screen with the current phone, the returned integer and the CHANGE type; on error it
 * shows a readable message.
 */
package com.veltania.dressup.ui.screen.changePhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentChangePhoneBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePhoneFragment : BaseFragment() {

    companion object {
        const val KEY_REQUEST = "ChangePhoneFragment_key_request"
        const val KEY_RESULT = "ChangePhoneFragment_key_result"
    }

    private val binding: FragmentChangePhoneBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentChangePhoneBinding.inflate(layoutInflater)
    }

    private val viewModel: ChangePhoneViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from the binding delegate, not from the inflater passed in here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.isPhoneFilled.observe(viewLifecycleOwner) {
            // The button stays disabled until every mask digit has been typed.
            binding.buttonChangePhone.isEnabled = it
        }

        viewModel.sensSmsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Error -> {
                    val errorMessage = ThrowableFactory.getHumanReadableError(
                        requireContext(), result.error
                    )
                    showErrorMessage(errorMessage, binding.root)
                }
                is DataModel.Loading -> {
                }
                is DataModel.Success -> {
                    findNavController().navigate(
                        ChangePhoneFragmentDirections.openSendSms(
                            viewModel.currentPhone,
                            result.value,
                            AuthSmsType.CHANGE
                        )
                    )
                }
            }
        }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Each [0] in the mask is a required digit, so the mask counts as filled after eleven
        // digits (1 + 3 + 3 + 2 + 2).
        val listener = MaskedTextChangedListener(
            "+ [0] [000] [000] [00] [00]",
            binding.etPhone,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // extractedValue leaves out the mask's literal plus and spaces, so the plus is
                    // added back; typing 79991234567 gives +79991234567.
                    viewModel.checkPhone("+$extractedValue", maskFilled)
                }
            }
        )
        // The mask only formats input and reports values once it is attached as a text watcher.
        binding.etPhone.addTextChangedListener(listener)

        binding.buttonChangePhone.setOnClickListener {
            viewModel.onChangePhoneClick()
        }
    }
}
