/*
 * Shows a confirmation bottom sheet for deleting one work example whose id comes from the
 * navigation arguments. The remove button asks the shared StylistViewModel to delete it. An
 * observer on the view model's removeWorkExample result then pops the back stack on success, or
 * shows a short toast with a readable error on failure. The click listener and the observer are
 * both attached while the view is being created.
 */
package com.veltania.dressup.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.BottomSheetRemoveWorkExampleBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Deprecated("Use com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog")
class RemoveWorkExampleBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Fragment tag under which show adds this dialog.
         */
        const val TAG = "pick_up_bottom_sheet"
    }

    fun show(fragmentManager: FragmentManager) =
        show(fragmentManager, TAG)

    override fun getTheme(): Int = R.style.PromoCodeBottomSheetDialogTheme

    /**
     * Inflated from the fragment's own layoutInflater; the inflater and container passed to
     * onCreateView are not used.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetRemoveWorkExampleBinding.inflate(layoutInflater)
    }

    /**
     * Koin scopes this to the host activity, so this sheet and the activity's other screens share
     * one StylistViewModel and see the same delete result.
     */
    private val viewModel by sharedViewModel<StylistViewModel>()

    val args by navArgs<RemoveWorkExampleBottomSheetDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initListeners()
        setObservers()
        return binding.root
    }

    private fun initListeners() {
        binding.bottomRemoveButton.setOnClickListener {
            viewModel.removeWorkExample(args.id)
        }
    }

    private fun setObservers() {
        viewModel.removeWorkExample.observe(viewLifecycleOwner) {
            // Only Success and Error are handled; any other state is ignored.
            when (it) {
                is DataModel.Success -> {
                    findNavController().popBackStack()
                }
                is DataModel.Error -> {
                    Toast.makeText(requireContext(),
                        "Ошибка при удалении примера работы: ${ThrowableFactory.getHumanReadableError(requireContext(), it.error)}",
                        Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
