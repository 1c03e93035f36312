/*
 * Shows the stylists who may access the user's profile and lets the user grant or withdraw each
 * one's access. The adapter hands every row toggle to updateAccessControlStylist, which asks for
 * confirmation before a withdrawal and goes straight to the view model for a grant. Two LiveData
 * observers close the loop: the stylist list feeds the adapter and the empty-state views, and the
 * update result shows a short neutral message. Loading states are ignored by both observers.
 */
package com.veltania.dressup.ui.screen.profile.accessControl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentAccessControlBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.accessControl.adapter.AccessControlAdapter
import com.veltania.dressup.ui.screen.profile.accessControl.entity.AccessControlStylist
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showNeutralMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessControlFragment: BaseFragment() {

    /**
     * The delegate is tied to the fragment lifecycle and inflates with the fragment's own
     * layoutInflater, so onCreateView's inflater and container are never used.
     */
    private val binding: FragmentAccessControlBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentAccessControlBinding.inflate(layoutInflater)
    }

    private val viewModel: AccessControlViewModel by viewModel()

    private val adapter: AccessControlAdapter by lazy {
        // Rows call back through this method reference, so every toggle passes the confirmation
        // step below. Lazy creation means the adapter first exists when initViews attaches it.
        AccessControlAdapter(::updateAccessControlStylist)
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
        // Views are set up before observers so the RecyclerView already has its adapter when the
        // first list arrives.
        initViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.stylistsData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> showErrorMessage(it, binding.root)
                is DataModel.Loading -> return@observe
                is DataModel.Success -> {
                    // The same Success value drives both the list and the empty-state views, so
                    // they cannot disagree.
                    initStylists(it.value)

                    // Empty-state views are shown only when there are no stylists
                    binding.tvEmptyStylists.visibility = if (it.value.isNullOrEmpty()) VISIBLE else GONE
                    binding.tvEmptyStylists2.visibility = if (it.value.isNullOrEmpty()) VISIBLE else GONE
                    binding.ivEmptyStylists.visibility = if (it.value.isNullOrEmpty()) VISIBLE else GONE
                }
            }
        }

        // The Boolean in Success picks the message: true shows the gain text, false the deny text.
        viewModel.updateAccessStylistData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> showErrorMessage(it, binding.root)
                is DataModel.Loading -> return@observe
                is DataModel.Success -> UpScreenMessage.showNeutralMessage(
                    if (it.value) getString(R.string.access_control_gain) else getString(R.string.access_control_deny),
                    binding.root
                )
            }
        }
    }

    private fun initStylists(list: List<AccessControlStylist>) {
        adapter.submitList(list)
    }

    private fun initViews() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            rvList.adapter = adapter
        }
    }

    fun updateAccessControlStylist(stylistId: Int, isAllow: Boolean) {
        // Only withdrawing access needs confirmation; a grant skips the dialog.
        if (!isAllow) {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.access_control_deny_access_title)
                .setMessage(R.string.access_control_deny_access_info)
                .setPositiveButton(R.string.access_control_deny_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.access_control_deny_access) { dialog, _ ->
                    viewModel.updateAccessControlStylist(stylistId, isAllow)
                    dialog.dismiss()
                }
                .show()
        } else {
            viewModel.updateAccessControlStylist(stylistId, isAllow)
        }
    }
}
