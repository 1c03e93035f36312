/*
 * Shows profile settings with a push-notification switch, logout and account deletion, acting on
 * view model calls and LiveData results. initViews wires the controls, and initObservers renders
 * push state and routes both logout and delete results through one handler. pushBeforeToggle is
 * shared between the switch listener, which sets it when the user taps, and the push observer,
 * which uses it on error and clears it on any result.
 */
package com.veltania.dressup.ui.screen.profile.profileSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentProfileSettingsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsFragment : BaseFragment() {

    private val viewModel: ProfileSettingsViewModel by viewModel()
    /**
     * Switch value from before the user's last tap, kept so a failed request can put the switch
     * back; null when no tapped change awaits a result.
     */
    private var pushBeforeToggle: Boolean? = null
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProfileSettingsBinding.inflate(layoutInflater)
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initObservers() {

        viewModel.isPushEnabled.observe(viewLifecycleOwner) {
            // While loading the switch is disabled, so the user cannot send a second change before
            // the first one finishes.
            binding.swPush.isEnabled = !it.isLoading
            if (it is DataModel.Error) {
                // Example: the user turns push on, so pushBeforeToggle is false; on Error the
                // switch goes back to off. That setChecked is not a press, so it starts no new
                // request.
                pushBeforeToggle?.let { previous -> binding.swPush.isChecked = previous }
                pushBeforeToggle = null
                showErrorMessage(it, binding.root)
            }
            if (it is DataModel.Success<Boolean>) {
                pushBeforeToggle = null
                // On success the switch takes the value the view model reports.
                binding.swPush.isChecked = it.value
            }
        }
        viewModel.logoutResult.observe(viewLifecycleOwner, ::handleLogoutDeleteAccountResult)

        viewModel.deleteAccountResult.observe(viewLifecycleOwner, ::handleLogoutDeleteAccountResult)
    }

    private fun handleLogoutDeleteAccountResult(result: DataModel<Unit>) {
        // Logout and deletion both end on the auth screen when they succeed. Loading does nothing
        // here because the dialog is already dismissed.
        when (result) {
            is DataModel.Error -> showErrorMessage(result, binding.root)
            is DataModel.Loading -> Unit
            is DataModel.Success -> findNavController().navigate(
                ProfileSettingsFragmentDirections.openAuth()
            )
        }
    }

    private fun showDeleteDialog() {
        // The positive button only cancels, and the negative button runs deleteAccount. The exit
        // dialog below follows the same layout.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.profile_settings_delete_account)
            .setMessage(R.string.delete_profile_message)
            .setPositiveButton(R.string.access_control_deny_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.delete) { dialog, _ ->
                viewModel.deleteAccount()
                dialog.dismiss()
            }
            .show()
    }

    private fun showExitDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.profile_settings_logout)
            .setMessage(R.string.exit_hint)
            .setPositiveButton(R.string.access_control_deny_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.exit) { dialog, _ ->
                viewModel.logout()
                dialog.dismiss()
            }
            .show()
    }

    private fun initViews() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            flLogout.setOnClickListener {
                showExitDialog()
            }
            flDelete.setOnClickListener {
                showDeleteDialog()
            }
            // Only user-initiated toggles update the setting, not programmatic setChecked calls
            swPush.setOnCheckedChangeListener { button, newValue ->
                if (button.isPressed) {
                    // A tap flips the switch, so the value from before the tap is the opposite of
                    // newValue.
                    pushBeforeToggle = !newValue
                    viewModel.setPushEnabled(newValue)
                }
            }
        }
    }
}
