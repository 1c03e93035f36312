/*
 * Verifies an SMS code: it shows the phone number from the navigation args and hands the phone and
 * seconds to the view model, whose LiveData then drives the countdown text and the resend and
 * accept buttons. When every PIN cell is filled the code goes to the view model. A successful code
 * check builds a short timer and asks the view model to send the stored FCM token. Once that send
 * reports success or error, the timer starts and goNext picks the next screen. The local cdtimer
 * is the state shared between the sendCodeResult and sentFcmToken observers.
 */
package com.veltania.dressup.ui.screen.authSms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentAuthSmsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.clearFocusView
import com.veltania.dressup.ui.utils.focusView
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthSmsFragment : BaseFragment() {

    companion object {
        /**
         * Used by goNext in the CHANGE flow to post true as a fragment result. A listener must
         * register with the same request key to receive it.
         */
        const val KEY_REQUEST = "AuthSmsFragment_key_request"
        const val KEY_RESULT = "AuthSmsFragment_key_result"
    }

    /**
     * The delegate ties the binding to the fragment lifecycle, and onCreateView returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentAuthSmsBinding.inflate(layoutInflater)
    }
    private val args by navArgs<AuthSmsFragmentArgs>()

    private val viewModel: AuthSmsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            findNavController().navigate(AuthSmsFragmentDirections.openAuthPhone())
        }

        binding.tvPhone.text = getString(R.string.auth_sms_phone,args.phone)
        // The view model's timerCount and isTimerFinished, observed below, follow from these
        // seconds.
        viewModel.initPhoneSeconds(args.phone, args.seconds)

        // The listener runs on every edit. Only a full PIN is sent, with the second argument true
        // just for the CHANGE flow.
        binding.pinEditText.setPinCodeListener { code, isAllFill ->
            if (isAllFill) {
                viewModel.sendCode(code,args.type == AuthSmsType.CHANGE)
                binding.pinEditText.clearFocusView()
            }
        }

        // Passing the type lets the resend follow the same flow as the original request.
        binding.buttonAgain.setOnClickListener { viewModel.resendSms(args.type) }

        observeLiveData()

        // The PIN field gets focus only after all listeners and observers are in place.
        binding.pinEditText.focusView()

        binding.buttonSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app.example/registration")
            ContextCompat.startActivity(requireContext(), intent, null)
        }
    }


    private fun observeLiveData() {

        // The two states swap the controls: while counting, only the timer shows and accept is
        // disabled. When finished, resend shows and accept is enabled.
        viewModel.isTimerFinished.observe(viewLifecycleOwner) { isFinished ->
            binding.tvTimer.setVisible(!isFinished)
            binding.buttonAgain.setVisible(isFinished)
            binding.buttonAccept.isEnabled = isFinished
        }

        // The same value picks the plural form and fills it. For example, 5 selects the form for 5
        // and puts 5 into auth_sms_timer.
        viewModel.timerCount.observe(viewLifecycleOwner) { value ->
            binding.tvTimer.text = getString(R.string.auth_sms_timer).format(
                this.resources.getQuantityString(
                    R.plurals.seconds,
                    value,
                    value
                )
            )
        }

        // Navigation is delayed until the FCM token has been sent
        var cdtimer : CountDownTimer? = null

        // Only failures are handled here. A successful resend changes nothing on screen.
        viewModel.sendSmsResult.observe(viewLifecycleOwner) { model ->
            if (model is DataModel.Error) {
                val error = ThrowableFactory.getHumanReadableError(requireContext(), model.error)
                showErrorMessage(error, binding.root)
                binding.pinEditText.showErrorTextColor()
            }
        }

        viewModel.sendCodeResult.observe(viewLifecycleOwner) { model ->
            if (model is DataModel.Success) {
                // Built but not started here; a finished sentFcmToken (success or error) starts it, and goNext
                // runs from onFinish about 100 ms later. A single 100 ms tick means onTick has
                // nothing to do.
                cdtimer = object : CountDownTimer(100, 100) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        goNext(model)
                    }
                }
                // The token comes from shared preferences under "FCM_TOKEN", with an empty default
                // when nothing is stored.
                viewModel.sendFcmToken(
                    SettingsStorage(requireActivity())
                        .sharedPref
                        .getString("FCM_TOKEN", "") as String)
            }
            // A rejected code shows the message and marks the PIN in the error colour, and no
            // navigation happens.
            if (model is DataModel.Error) {
                val error = ThrowableFactory.getHumanReadableError(requireContext(), model.error)
                showErrorMessage(error, binding.root)
                binding.pinEditText.showErrorTextColor()
            }
        }

        // Other states, such as loading, are ignored. cdtimer stays null until a successful code
        // result builds it, so the safe call does nothing before then.
        viewModel.sentFcmToken.observe(viewLifecycleOwner) { model ->
            if (model is DataModel.Success || model is DataModel.Error) {
                cdtimer?.start()
            }
        }
    }

    /**
     * In CHANGE mode it reports true to the caller and opens the edit screen. Otherwise a
     * non-empty first name leads to the main screen, and a missing one leads to name entry.
     */
    private fun goNext(model: DataModel.Success<ProfileResponse>) {
        if (args.type == AuthSmsType.CHANGE) {
            setFragmentResult(KEY_REQUEST, bundleOf(KEY_RESULT to true))
            findNavController().navigate(AuthSmsFragmentDirections.openEdit(null))
        }  else {
            if (!model.value.firstName.isNullOrEmpty()) {
                findNavController().navigate(AuthSmsFragmentDirections.openMain())
            } else {
                findNavController().navigate(AuthSmsFragmentDirections.authName())
            }
        }
    }

}
