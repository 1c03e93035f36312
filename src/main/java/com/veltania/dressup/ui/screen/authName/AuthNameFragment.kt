/*
 * Lets the user type a name and sends it to the view model when Save is pressed. The view model's
 * result stream then drives the screen. A rejected name shows an error on the input layout, and
 * other failures show a general message. Success records a registration event and moves on to the
 * main screen.
 */
package com.veltania.dressup.ui.screen.authName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.AuthWrongNameThrowable
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentAuthNameBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.AppMetricaYandexHelperAndFacebook
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown after the first sign-in of an account without a first name; saves the name and opens the
 * main tabs.
 */
class AuthNameFragment : BaseFragment() {

    /**
     * The delegate creates the binding from the fragment's own layoutInflater, not the one passed
     * to onCreateView.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentAuthNameBinding.inflate(layoutInflater)
    }

    private val viewModel: AuthNameViewModel by viewModel()

    /**
     * The inflater and container are not used, and the root from the delegate is returned without
     * being attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdjustPan()

        // Any edit clears a name error shown earlier, so the message disappears as soon as the
        // user corrects the text.
        binding.etName.doAfterTextChanged { binding.tilName.error = null }
        binding.buttonSave.setOnClickListener {
            // A null text becomes an empty string, so the view model always receives a non-null
            // name.
            viewModel.saveName(binding.etName.text?.toString().orEmpty())
        }

        // Observing with viewLifecycleOwner ties updates to this view's lifetime, so no result
        // reaches the binding after the view is gone.
        viewModel.saveNameResult.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Loading -> {}
                is DataModel.Error -> {
                    // BaseExceptionHandler wraps what the use case throws.
                    if (model.error.cause is AuthWrongNameThrowable) {
                        // Only a wrapped wrong-name cause shows up inline on the field. Every
                        // other error goes to the general message below.
                        binding.tilName.error = getString(R.string.auth_name_error)
                    } else {
                        // The message is anchored to the root view of this screen.
                        showErrorMessage(
                            ThrowableFactory.getHumanReadableError(requireContext(), model.error),
                            binding.root
                        )
                    }
                }
                is DataModel.Success -> {
                    // The phone was kept from the phone screen for this registration event.
                    AppMetricaYandexHelperAndFacebook.userRegistered(
                        Constants.myPhone,
                        binding.etName.text.toString()
                    )
                    // Navigation follows the analytics call, and the name is read from the field
                    // at the time the success arrives.
                    findNavController().navigate(AuthNameFragmentDirections.openMain())
                }
            }
        }
    }
}
