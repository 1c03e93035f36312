/*
 * Bottom-sheet dialog offering share, download, delete and duplicate actions for one look, driven
 * by a LookbookLooksActionNavEntity passed through arguments. Share and download act locally and
 * close the sheet at once. Delete and duplicate go through LookbookLooksActionViewModel, and the
 * sheet stays open until resultData reports success. On success it shows a message, closes, and
 * publishes the result under REQUEST_CODE so the caller can react. Create it with newInstance and
 * display it with show(manager).
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentLookbookLooksActionBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity.LookbookLooksActionNavEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showErrorMessage
import com.veltania.dressup.ui.utils.showSuccessMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class LookbookLooksActionFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentLookbookLooksActionBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<LookbookLooksActionViewModel>()

    /**
     * Read from arguments in onViewCreated and null until then; every click handler depends on it
     * being set.
     */
    private var navEntity: LookbookLooksActionNavEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the bottom sheet fully expanded
            setOnShowListener {
                // The behavior is looked up on the Material sheet container by its id, because
                // that view, not binding.root, carries the BottomSheetBehavior.
                BottomSheetBehavior.from(
                    findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                ).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the sheet has nothing to act on, so it closes without wiring any
        // listener or observer.
        navEntity = arguments?.getParcelable(KEY_NAV_ENTITY)
        if (navEntity == null) {
            dismissAllowingStateLoss()
        } else {
            initViews()
            initObservers()
        }
    }

    private fun initViews() = with(binding) {
        tvShare.setOnClickListener {
            // The PNG is preferred, and the JPG is used only when lookPng is null, so an empty
            // lookPng is kept and nothing is shared.
            val lookPng = navEntity?.lookPng ?: navEntity?.lookJpg
            dismissAllowingStateLoss()
            if (!lookPng.isNullOrEmpty()) {
                Intent(Intent.ACTION_SEND).apply {
                    // The image link is sent as plain text, not as an attached image stream.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lookbook_action_share_title))
                    putExtra(Intent.EXTRA_TEXT, lookPng)
                }.also { intent ->
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.lookbook_action_share_title)
                        )
                    )
                }
            }
        }

        tvDownload.setOnClickListener {
            val lookJpg = navEntity?.lookJpg
            val lookPng = navEntity?.lookPng

            // Both URLs must be non-empty to open the download dialog; otherwise the tap only
            // closes this sheet.
            if (!lookJpg.isNullOrEmpty() && !lookPng.isNullOrEmpty()) {
                val fragment = ImageDownloadFragment.newInstance(lookJpg, lookPng)
                // It is shown on the parent manager because this sheet is dismissed right after
                // and takes its own child manager with it.
                fragment.show(parentFragmentManager)
            }
            dismissAllowingStateLoss()
        }

        tvDelete.setOnClickListener {
            // The sheet stays open here and closes only when the observer receives a Success.
            navEntity?.let { entity -> viewModel.deleteLook(entity.lookId) }
        }

        tvDuplicate.setOnClickListener {
            navEntity?.let { entity -> viewModel.copyLook(entity.lookId) }
        }
    }

    private fun initObservers() {
        viewModel.resultData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> {
                    // An error with no message falls back to the no-internet text, and the sheet
                    // stays open so the user can try again.
                    UpScreenMessage.showErrorMessage(
                        it.error.message ?: getString(R.string.error_not_internet),
                        requireActivity().window.decorView.findViewById(android.R.id.content)
                    )
                }
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    // The message is attached to the activity's content view, since this dialog
                    // closes on the next line.
                    UpScreenMessage.showSuccessMessage(
                        getString(it.value.messageRes),
                        requireActivity().window.decorView.findViewById(android.R.id.content)
                    )
                    dismissAllowingStateLoss()
                    // The bundle carries DELETED or COPIED, so the listener registered for
                    // REQUEST_CODE can tell the two actions apart.
                    setFragmentResult(REQUEST_CODE, bundleOf(KEY_RESULT to it.value))
                }
            }
        }
    }

    fun show(manager: FragmentManager) {
        // Exceptions from showing, such as showing after state has been saved, are printed instead
        // of crashing the app.
        try {
            super.show(manager, TAG)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getTheme(): Int = R.style.LinksBottomSheetDialogTheme

    companion object {
        private const val TAG = "LookbookLooksActionFragment"
        private const val KEY_NAV_ENTITY = "LookbookLooksActionNavEntity"

        const val REQUEST_CODE = "LookbookLooksActionFragmentRequestCode"
        const val KEY_RESULT = "LookbookLooksActionFragmentResult"

        /**
         * The nav entity goes into arguments, not a field, so onViewCreated can read it back after
         * the fragment is recreated.
         */
        fun newInstance(navEntity: LookbookLooksActionNavEntity) =
            LookbookLooksActionFragment().apply {
                arguments = bundleOf(KEY_NAV_ENTITY to navEntity)
            }
    }

}
