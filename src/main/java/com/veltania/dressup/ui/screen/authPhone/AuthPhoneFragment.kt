/*
 * Handles the phone-number step of sign-in. A masked input listener sends the selected country
 * code plus the typed digits to the view model on each edit, and LiveData observers apply its
 * replies: mask format, button state, policy switch, SMS send result and the country-code list.
 * `textChangeListener` must be assigned before `observeLiveData` runs, because the format observer
 * uses that lateinit field. A successful SMS send navigates to the SMS screen with the current
 * phone, the returned value and `AuthSmsType.CREATE`.
 */
package com.veltania.dressup.ui.screen.authPhone

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentAuthPhoneBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass
import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.openUrl
import com.veltania.dressup.ui.utils.telegramIntent
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthPhoneFragment : BaseFragment() {

    /**
     * The binding is inflated with the fragment's own `layoutInflater`, not the inflater passed to
     * `onCreateView`, and its lifetime follows the given lifecycle.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentAuthPhoneBinding.inflate(layoutInflater)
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

        setAdjustPan()

        // Remembers which pattern was last requested, so `swapPhoneMask` is called only when the
        // format actually changes. For example, with code "+375" the first keystroke switches to
        // the two-digit pattern, and later keystrokes skip the call.
        var phoneMask = "[000] [000] [00] [00]"
        textChangeListener = MaskedTextChangedListener(
            phoneMask,
            binding.etPhone,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // Belarusian numbers (+375) use a two-digit operator code
                    if ("$phoneCode$extractedValue".contains("+375")) {
                        if(phoneMask != "[00] [000] [00] [00]") {
                            viewModel.swapPhoneMask(true)
                            phoneMask = "[00] [000] [00] [00]"
                        }
                    } else {
                        if(phoneMask != "[000] [000] [00] [00]") {
                            viewModel.swapPhoneMask(false)
                            phoneMask = "[000] [000] [00] [00]"
                        }
                    }

                    // The check receives the country code joined with the digits the mask
                    // extracted, plus whether every mask slot is filled.
                    viewModel.checkPhone("$phoneCode$extractedValue", maskFilled)
                    // Only the extracted digits are stored here, without `phoneCode`. For example,
                    // extracted "9161234567" becomes "+9161234567".
                    Constants.myPhone = "+$extractedValue"
                }
            }
        )
        // The masked listener formats the field only after it is registered as a text watcher.
        binding.etPhone.addTextChangedListener(textChangeListener)

        // Builds the consent text: a localized prefix, a space, then the policy title. The title
        // gets a click span with its underline removed and a quaternary text colour.
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.auth_support_apply_with))
        builder.append(" ")
        builder.inSpans(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(p0: View) {
                    openPrivatePolicy()
                }
            },
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.commonTextQuartenary
                )
            )
        ) {
            builder.append(getString(R.string.auth_support_private_policy))
        }

        binding.tvSupport.text = SpannedString(builder)
        // `LinkMovementMethod` is needed for the `ClickableSpan` to receive taps.
        binding.tvSupport.movementMethod = LinkMovementMethod()

        // Must come after `textChangeListener` is assigned above. A pending `phoneBelarusFormat`
        // value would otherwise reach an uninitialized lateinit field.
        observeLiveData()

        binding.swSupport.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isPolicyChecked(isChecked)
        }

        binding.buttonAuth.setOnClickListener {
            viewModel.onAuthClick()
        }

        binding.buttonSupport.setOnClickListener {
            telegramIntent(requireContext(), "example_support")
        }

        // Called last so the `phoneCodes` observer is already registered when the result arrives.
        viewModel.getPhoneCodes()
    }

    private fun observeLiveData(){
        // Null values are ignored. True selects the two-digit operator pattern.
        viewModel.phoneBelarusFormat.observe(viewLifecycleOwner){ isBelarusFormat ->
            isBelarusFormat?.let { swapTextChangeListener(it) }
        }
        viewModel.isFieldsFilled.observe(viewLifecycleOwner) { isFieldsFilled ->
            binding.buttonAuth.isEnabled = isFieldsFilled
        }

        viewModel.isPolicyChecked.observe(viewLifecycleOwner) { isChecked ->
            if (binding.swSupport.isChecked != isChecked) {
                binding.swSupport.isChecked = isChecked
            }
        }
        // Loading is ignored, and an error is shown as a message on the root view.
        viewModel.sensSmsResult.observe(viewLifecycleOwner) {
            when(it) {
                is DataModel.Loading -> {}
                is DataModel.Error -> showErrorMessage(it.error.toString(), binding.root)
                is DataModel.Success -> {
                    findNavController().navigate(
                        AuthPhoneFragmentDirections
                            .openSms(viewModel.currentPhone, it.value, AuthSmsType.CREATE)
                    )
                }
            }
        }

        viewModel.phoneCodes.observe(viewLifecycleOwner) { model ->
            when(model) {
                is DataModel.Loading -> {}
                is DataModel.Error -> {}
                is DataModel.Success -> {
                    // The first code in the list becomes the default. An empty list would make
                    // `first()` throw `NoSuchElementException`.
                    setCountryCode(model.value.first())
                    // Each success replaces the click listener. The bottom sheet receives the full
                    // list and returns the picked code through the callback.
                    binding.tvPhoneCode.setOnClickListener {
                        PhoneCodeBottomSheetDialog().show(
                            childFragmentManager,
                            model.value) {
                            setCountryCode(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCountryCode(code: PhoneCodeClass){
        // The new code is only read on the next text change, so `checkPhone` is not re-run until
        // the user edits the number.
        phoneCode = code.code
        binding.tvPhoneCode.text = "${code.flag} ${code.code}"
    }

    private fun swapTextChangeListener(isBelarusFormat: Boolean) {
        // Changes the pattern the listener uses for later formatting, mirroring the pattern chosen
        // in `onTextChanged`.
        textChangeListener.setPrimaryFormat(
            if(isBelarusFormat)
                "[00] [000] [00] [00]"
            else
                "[000] [000] [00] [00]"
        )
    }

    private fun openPrivatePolicy() {
        context?.openUrl("https://company.example/documents/approval/user/", true)
    }

    private val viewModel: AuthPhoneViewModel by viewModel()
    lateinit var textChangeListener: MaskedTextChangedListener
    /**
     * Used as the prefix until the country-code list loads.
     */
    var phoneCode = "+7"
}
