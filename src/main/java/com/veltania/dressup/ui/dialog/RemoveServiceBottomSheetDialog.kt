/*
 * Shows a bottom sheet that asks the shared StylistViewModel to delete the service whose id comes
 * from the navigation arguments, then reacts to the result. A tap on the remove button calls
 * deleteService, and the outcome is read back from the view model's patchService stream. On
 * success the navigation back stack is popped, and on error a short toast shows a readable
 * message; any other state is ignored.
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
import com.veltania.dressup.databinding.BottomSheetRemoveServiceBinding
import com.veltania.dressup.ui.base.RemoveServiceBottomSheetDialogArgs
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Deprecated("Use com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog")
class RemoveServiceBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "pick_up_bottom_sheet"
    }

    /**
     * The delegate creates the binding from layoutInflater and ties it to the fragment lifecycle,
     * so onCreateView only needs to return its root.
     */
    private val binding: BottomSheetRemoveServiceBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetRemoveServiceBinding.inflate(layoutInflater)
    }

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<StylistViewModel>()

    /**
     * Reading args.id needs the dialog to have been opened with navigation arguments that carry an
     * id.
     */
    val args: RemoveServiceBottomSheetDialogArgs by navArgs()

    /**
     * Shows the sheet in the given fragment manager under TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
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
        initListeners()
        setObservers()
    }

    private fun initListeners() {
        // Each tap sends a new delete request.
        binding.bottomRemoveButton.setOnClickListener {
            viewModel.deleteService(args.id)
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner removes this observer when the sheet's view is
        // destroyed, even though the view model is shared.
        viewModel.patchService.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    this.findNavController().popBackStack()
                }
                is DataModel.Error -> {
                    Toast.makeText(
                        requireContext(),
                        "Ошибка при удалении примера работы: ${
                            ThrowableFactory.getHumanReadableError(
                                requireContext(),
                                model.error
                            )
                        }",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * The sheet always uses this fixed style from resources.
     */
    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }
}
