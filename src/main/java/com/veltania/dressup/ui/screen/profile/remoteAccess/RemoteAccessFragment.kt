/*
 * Shows which profile the user is viewing through remote access, using the profile passed in as a
 * navigation argument. After the view exists, initViews loads the avatar, sets the first name,
 * builds a sentence with the full name in a highlight color, and sets up click handlers. The
 * binding comes from a delegate tied to the fragment lifecycle, and its root is returned from
 * onCreateView, so initViews has to run after that.
 */
package com.veltania.dressup.ui.screen.profile.remoteAccess

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentRemoteAccessBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class RemoteAccessFragment : Fragment() {
    val binding: FragmentRemoteAccessBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentRemoteAccessBinding.inflate(layoutInflater)
    }
    private val args: RemoteAccessFragmentArgs by navArgs()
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
    }

    private fun initViews() {
        val uiProfile = args.profile
        // Loads the avatar only for a non-blank link, so otherwise the layout's own image stays;
        // orEmpty just turns the nullable value into a String.
        if (!uiProfile.image?.link.isNullOrBlank()) {
            binding.ivAvatar.load(uiProfile.image?.link.orEmpty()) {
                transformations(CircleCropTransformation())
            }
        }
        binding.tvName.text = uiProfile.firstName

        val profileNameSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.buttonTextSecondary))
        val profileRemoteText = SpannableStringBuilder().apply {
            append(getString(R.string.remote_access_user_text_you_are))
            append(" ")
            // Records where the name begins so that only the name gets the span: with an
            // 8-character prefix and a 5-character name, the span covers offsets 8 to 13.
            val spanStart = length
            append(uiProfile.fullName)
            // The exclusive end keeps the suffix appended next from taking the color.
            setSpan(profileNameSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ${getString(R.string.remote_access_user_text_through_remote_access)}")
        }
        binding.tvYouAreOn.text = SpannedString(profileRemoteText)

        binding.tvName.setOnClickListener {
            // Looks up the controller of the activity's mainFragmentView host, not a controller
            // found from this fragment.
            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                .navigate(R.id.profileSelectionDialogFragment)
        }
        binding.ivQuestion.setOnClickListener {
            Toast.makeText(requireContext(), "Вы нажали на знак вопроса", Toast.LENGTH_SHORT).show()
        }
    }
}
