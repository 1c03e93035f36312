/*
 * Shows a bottom sheet with four colour lists, each filled from a resource array through
 * PaletteViewModel and drawn by its own DelegationAdapter. All setup happens in onCreateDialog:
 * title, delegates, items, then adapters and layout managers. A tap on any colour goes through
 * changeColor. It clears the mark on the previously chosen colour, which may sit in another list,
 * and marks the new one. It then passes the colour to onClick and closes the sheet.
 * lastSelectedColor is the only state shared between taps and lists.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.data.ui.projects.Palette
import com.veltania.dressup.databinding.BottomSheetPaletteBinding
import com.veltania.dressup.ui.base.adapter.DelegationAdapter
import com.veltania.dressup.ui.screen.projects.PaletteViewModel
import com.veltania.dressup.ui.screen.projects.delegates.PaletteDelegate
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectsPaletteBottomSheet(
    private val onClick: ((Palette) -> Unit) = {},
    private val title: String = ""
) : BottomSheetDialogFragment() {

    private val mainColorsAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }

    private val softColorsAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }

    private val brightColorsAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }

    private val darkColorsAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }


    // The binding is first read in onCreateDialog, which runs before onCreateView, so onCreateView
    // returns the root that is already inflated.
    private val binding: BottomSheetPaletteBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetPaletteBinding.inflate(layoutInflater)
    }
    private val viewModel: PaletteViewModel by viewModel()
    // Holds the last chosen colour and the adapter whose list contains it. Both are null until the
    // first tap, so the first changeColor call skips the deselect step.
    private var lastSelectedColor: Pair<Palette?, DelegationAdapter?> = Pair(null, null)


    companion object {
        const val TAG = "ProjectsPaletteBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Recreated by the system without its callback, so there is nothing to hand a colour to.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Opens fully expanded, so the user does not have to drag the sheet up to reach the lower
        // lists.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        with(binding){
            // An empty title leaves whatever text the layout already gives textView.
            if (title != ""){
                textView.text = title
            }
        }

        // Each delegate's click lambda captures its own adapter, which is how changeColor learns
        // which of the four lists the tap came from.
        mainColorsAdapter.getDelegatesManager()
            .addDelegate(PaletteDelegate(onclick = { changeColor(it, mainColorsAdapter) }))
        softColorsAdapter.getDelegatesManager()
            .addDelegate(PaletteDelegate(onclick = { changeColor(it, softColorsAdapter) }))
        brightColorsAdapter.getDelegatesManager()
            .addDelegate(PaletteDelegate(onclick = { changeColor(it, brightColorsAdapter) }))
        darkColorsAdapter.getDelegatesManager()
            .addDelegate(PaletteDelegate(onclick = { changeColor(it, darkColorsAdapter) }))

        // Items are set before the adapters are attached to the RecyclerViews below, so each list
        // has content when it first lays out.
        initList()

        with(binding.mainColors) {
            adapter = mainColorsAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        with(binding.softColors) {
            adapter = softColorsAdapter
            // A horizontal grid with span count 3 fills three rows and scrolls sideways. For
            // example, 12 colours lay out as 4 columns.
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
        }

        with(binding.brightColors) {
            adapter = brightColorsAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
        }

        with(binding.darkColors) {
            adapter = darkColorsAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
        }

        return bottomSheetDialog
    }

    private fun initList() {
        mainColorsAdapter.setItems(
            items = viewModel.addColorList(R.array.baseColors)
        )

        softColorsAdapter.setItems(
            items = viewModel.addColorList(R.array.softColors)
        )

        brightColorsAdapter.setItems(
            items = viewModel.addColorList(R.array.brightColors)
        )

        darkColorsAdapter.setItems(
            items = viewModel.addColorList(R.array.darkColors)
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetAboveKeyBoard

    // Always uses TAG as the fragment tag.
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    // Deselects the previously chosen color, selects the new one and reports it
    private fun changeColor(newColor: Palette, newAdapter: DelegationAdapter) {
        // A repeat tap on the colour already chosen (by Palette equality) does nothing: no
        // callback and no dismiss.
        if (newColor != lastSelectedColor.first) {
            // The old adapter can differ from newAdapter. The previous choice is found as the item
            // whose isSelected flag is set, not by lastSelectedColor.first.
            lastSelectedColor.second?.let { oldAdapter ->
                lastSelectedColor.second?.items
                    ?.toMutableList()
                    ?.find { item ->
                        item as Palette
                        item.isSelected
                    }
                    .let { oldColor ->
                        val oldIndex = oldAdapter.items!!.indexOf(oldColor as Palette)
                        oldColor.apply { isSelected = false }
                        (oldAdapter.items!!.toMutableList()).apply { set(oldIndex, oldColor) }
                        // Rebinding that row lets it redraw with the flag cleared.
                        lastSelectedColor.second?.notifyItemChanged(oldIndex)
                    }
            }
            val newItems = newAdapter.items!!.toMutableList()
            // The cast assumes the tapped colour is present in the adapter that reported the tap.
            val selectedColor = newItems.find { it == newColor } as Palette
            val newIndex = newItems.indexOf(selectedColor)
            selectedColor.apply { isSelected = true }
            newItems.apply { set(newIndex, selectedColor) }
            newAdapter.notifyItemChanged(newIndex)
            // The choice is recorded before onClick runs, so the next tap can find the adapter
            // that holds the marked colour.
            lastSelectedColor = Pair(newColor, newAdapter)

            onClick(newColor)
            // Every accepted selection closes the sheet right after the callback.
            dismiss()
        }
    }
}
