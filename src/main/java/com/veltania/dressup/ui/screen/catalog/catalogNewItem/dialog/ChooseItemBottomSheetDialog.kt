/*
 * Shows a list of ChooseItem entries in a bottom sheet and hands the confirmed choice to a
 * caller-supplied callback. Callers must use the custom show() overload, which stores the items,
 * title and callback before the fragment is shown, because onCreateView reads them to fill the
 * adapter and title. The adapter reports each selection change, which records selectedItem and
 * enables or disables the select button. Pressing the button passes the selection to the callback
 * and dismisses the sheet. Once the dialog is shown, the button block is moved into the sheet's
 * container frame and pinned to its bottom.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.FragmentManager
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentChooseItemDialogBinding
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.adapter.ChooseItemAdapter
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ChooseItemBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Tag under which show() registers the fragment with the FragmentManager.
         */
        const val TAG = "pick_up_bottom_sheet_chooser"
    }

    private val binding: FragmentChooseItemDialogBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentChooseItemDialogBinding.inflate(layoutInflater)
    }

    private lateinit var screenTitle: String
    var selectedItem: ChooseItem? = null
    private var itemClickListener: ((item: ChooseItem) -> Unit)? = null
    private lateinit var itemsList: List<ChooseItem>

    /**
     * Lazy, so it is first built in onCreateView; a null from the adapter means nothing is
     * selected and disables the button.
     */
    private val adapter: ChooseItemAdapter by lazy {
        ChooseItemAdapter() {
            binding.buttonSelect.isEnabled = it != null
            selectedItem = it
        }
    }

    fun show(
        fragmentManager: FragmentManager,
        title: String,
        items: List<ChooseItem>,
        onClickListener: (item: ChooseItem) -> Unit
    ) {
        // These fields must be set before the base show() call, since onCreateView reads them;
        // calling show(fragmentManager, TAG) directly leaves itemsList uninitialized and the sheet
        // dismisses itself.
        itemsList = items
        screenTitle = title
        itemClickListener = onClickListener
        show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::itemsList.isInitialized) {
            // Recreated without show(), so there is nothing to display.
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.apply {
            recyclerViewList.adapter = adapter
            adapter.submitList(itemsList)
            textViewTitle.text = screenTitle
            // A selectedItem assigned before display starts the button enabled.
            buttonSelect.isEnabled = selectedItem != null
            buttonSelect.setOnClickListener {
                // The callback runs before dismissal; with no selection the sheet only dismisses.
                selectedItem?.run { itemClickListener?.invoke(this) }
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, after onCreateView has built the binding views used here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val container =
                bottomSheetDialog.findViewById<View>(ru.tinkoff.acquiring.sdk.R.id.container) as FrameLayout
            // Move the button block into the sheet container so it stays pinned to the bottom
            val layoutButton = binding.layoutButton
            binding.llButtonsContainer.removeView(binding.layoutButton)
            // Using childCount as the index appends the block last, so it is drawn above the other
            // children.
            container.addView(layoutButton, container.childCount)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            layoutButton.layoutParams = layoutParams
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }

}
