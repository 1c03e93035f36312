/*
 * Shows the profile that the app is acting as through remote access, and updates the subscription
 * values kept in Constants. When the view is created, it attaches observers to the
 * ProfileViewModel and then requests the access profiles and the subscription status, so the
 * observers handle the results when they arrive. The profile whose id matches the stored user id
 * fills the avatar, the name and a sentence in which the full name is colored. Any subscription
 * result other than Success schedules a new request after five seconds.
 */
package com.veltania.dressup.ui.screen.profile.remoteAccessProfile

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import coil.load
import coil.transform.CircleCropTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.databinding.FragmentRemoteAccessProfileBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.ProfileViewModel
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteAccessProfileFragment : BaseFragment() {

    /**
     * The binding is inflated from the fragment's own layoutInflater with no parent, so
     * onCreateView returns its root and does not use the inflater and container it is given.
     */
    private val binding: FragmentRemoteAccessProfileBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentRemoteAccessProfileBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()

        viewModel.getAccessProfiles()
        viewModel.getSubscriptionStatus()
    }

    private fun initViews(profile: StylistProfileAccessPerson) = with(binding) {

        // A non-null image whose link is null still takes this branch and loads an empty string.
        // Only a null image falls back to the local drawable. Both branches crop the image to a
        // circle.
        if (profile.image != null) {
            ivAvatar.load(profile.image?.link ?: "") {
                transformations(CircleCropTransformation())
            }
        } else {
            ivAvatar.load(ContextCompat.getDrawable(requireContext(), R.drawable.img_remote_access)) {
                transformations(CircleCropTransformation())
            }
        }

        tvName.text = profile.firstName

        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.remote_access_user_text_you_are))
        spannable.append(" ")
        ContextCompat.getColor(requireContext(), R.color.buttonTextSecondary).apply {
            // The span start is read before the append call, and the end is the length after
            // appending fullName, so only the full name is colored. For example, an 8-character
            // prefix followed by a 10-character name gives a span from 8 to 18.
            spannable.setSpan(
                ForegroundColorSpan(this),
                spannable.length,
                spannable.append(profile.fullName).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannable.append(" " + getString(R.string.remote_access_user_text_through_remote_access))
        val spannedString = SpannedString(spannable)

        tvYouAreOn.text = spannedString

        tvName.setOnClickListener {
            val activity: FragmentActivity = requireActivity()
            // The controller is looked up from the activity's mainFragmentView host, not from this
            // fragment.
            Navigation.findNavController(activity, R.id.mainFragmentView)
                .navigate(R.id.profileSelectionDialogFragment)
        }

        ivQuestion.setOnClickListener {
            Toast.makeText(requireContext(), "Вы нажали на знак вопроса", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setObservers() = with(viewModel) {
        stylistProfileAccessPersons.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataModel.Success -> {
                    val profileList = data.value
                    val prefs = SettingsStorage(requireActivity()).sharedPref
                    // When no id is stored, 0 is used. If no profile matches, firstOrNull returns
                    // null and the views keep their previous content.
                    val userId = prefs.getInt(Constants.SHARED_X_USER_ID, 0)
                    // The profile of the currently selected user is expected to be in the list
                    profileList.firstOrNull() { it.id == userId }?.let { initViews(it) }
                }

                is DataModel.Error -> {
                    showErrorMessage(data.error.message, binding.root)
                }
                else -> Unit
            }
        }
        subscriptionStatus.observe(viewLifecycleOwner){status ->
            when(status){
                is DataModel.Success -> {
                    // This is true when either the usual or the pro subscription has a non-null
                    // subscription. It is false when both are null or missing.
                    Constants.subscribed = status.value.usualSubscription?.subscription != null
                            ||
                            status.value.proSubscription?.subscription != null

                    Constants.timeLeft = status.value.trialTime
                }
                else -> {
                    // Request the subscription status again after a delay
                    object : CountDownTimer(5000,100){
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            viewModel.getSubscriptionStatus()
                        }
                    }.start()
                }
            }
        }
    }
}
