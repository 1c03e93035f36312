/*
 * Shows the same delete confirmation sheet without navigation or a view model, with the caller
 * passing the work example id and a callback through show. Tapping remove hands the id to the
 * callback and dismisses the sheet. The id is saved to instance state and read back in onCreate,
 * so it survives recreation.
 */
package com.veltania.dressup.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetRemoveWorkExampleBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class RemoveWorkExampleNoNavigationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "remove_work_example_bottom_sheet"
        private const val KEY_WORK_EXAMPLE_ID = "work_example_id"
    }

    fun show(fragmentManager: FragmentManager, workId: Int, click: (Int) -> Unit) {
        show(fragmentManager, TAG)
        // show commits its fragment transaction asynchronously, so these fields are set before the
        // dialog's onCreate and onCreateView run.
        this.workExampleId = workId
        onClick = click
    }

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetRemoveWorkExampleBinding.inflate(layoutInflater)
    }

    val args by navArgs<RemoveWorkExampleBottomSheetDialogArgs>()

    var workExampleId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation: the saved id is used, and the current value is kept if the key
        // is absent.
        savedInstanceState?.let { workExampleId = it.getInt(KEY_WORK_EXAMPLE_ID, workExampleId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_WORK_EXAMPLE_ID, workExampleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initListeners()
        return binding.root
    }

    /**
     * Set only through show and not kept in the saved state.
     */
    lateinit var onClick: (Int) -> Unit

    private fun initListeners() {
        binding.bottomRemoveButton.setOnClickListener {
            // Runs the caller's callback with the id before the sheet closes itself.
            onClick(workExampleId)
            dismiss()
        }
    }
}
