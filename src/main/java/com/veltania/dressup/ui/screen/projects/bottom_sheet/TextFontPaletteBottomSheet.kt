/*
 * Shows a bottom sheet of four colour rows (main, soft, bright and dark), each filled through the
 * view model from an array resource. Every row has its own adapter and a palette delegate whose
 * tap handler passes that adapter on to changeColor. changeColor uses lastSelectedColor, shared by
 * all four rows, so only one colour across the sheet carries the selection mark. It then hands the
 * colour to the constructor callback and closes the sheet. All wiring happens in onCreateDialog
 * before the dialog is returned.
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
import androidx.recyclerview.widget.RecyclerView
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

/**
 * The default onClick ignores the pick, and an empty title leaves the layout's heading text
 * unchanged.
 */
class TextFontPaletteBottomSheet(private val onClick: (Palette) -> Unit = {}, private val title: String = "") : BottomSheetDialogFragment() {

    private val viewModel by viewModel<PaletteViewModel>()
    // The binding is first touched in onCreateDialog, which DialogFragment calls before
    // onCreateView, so the views are set up by the time onCreateView returns the root.
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { BottomSheetPaletteBinding.inflate(layoutInflater) }

    private val mainColorsAdapter: DelegationAdapter by lazy { DelegationAdapter() }
    private val softColorsAdapter: DelegationAdapter by lazy { DelegationAdapter() }
    private val brightColorsAdapter: DelegationAdapter by lazy { DelegationAdapter() }
    private val darkColorsAdapter: DelegationAdapter by lazy { DelegationAdapter() }

    // Holds the selected Palette together with the adapter of the row it sits in, so the old mark
    // can be cleared in that row. Both values stay null until the first pick.
    private var lastSelectedColor: Pair<Palette?, DelegationAdapter?> = Pair(null, null)

    companion object {
        const val TAG = "ProjectsPaletteBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetAboveKeyBoard
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Recreated by the system without its callback, so there is nothing to hand a colour to.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Opens the sheet fully expanded rather than at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if(title != "") binding.textView.text = title
        // Each delegate captures its own adapter, so changeColor knows which row to notify.
        mainColorsAdapter.getDelegatesManager().addDelegate(PaletteDelegate { changeColor(it, mainColorsAdapter) })
        softColorsAdapter.getDelegatesManager().addDelegate(PaletteDelegate { changeColor(it, softColorsAdapter) })
        brightColorsAdapter.getDelegatesManager().addDelegate(PaletteDelegate { changeColor(it, brightColorsAdapter) })
        darkColorsAdapter.getDelegatesManager().addDelegate(PaletteDelegate { changeColor(it, darkColorsAdapter) })

        // Items are loaded before the adapters are attached to their RecyclerViews below.
        initList()

        binding.apply {
            mainColors.adapter = mainColorsAdapter
            mainColors.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            softColors.adapter = softColorsAdapter
            // Three rows that scroll sideways. For example, 12 colours lay out as 4 columns of 3.
            softColors.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            brightColors.adapter = brightColorsAdapter
            brightColors.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            darkColors.adapter = darkColorsAdapter
            darkColors.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        }
        return dialog
    }

    private fun initList() {
        mainColorsAdapter.setItems(viewModel.addColorList(R.array.baseColorsWithoutTransparent))
        softColorsAdapter.setItems(viewModel.addColorList(R.array.softColors))
        brightColorsAdapter.setItems(viewModel.addColorList(R.array.brightColors))
        darkColorsAdapter.setItems(viewModel.addColorList(R.array.darkColors))
    }

    // Shows the sheet under the TAG from the companion object.
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    // Moves the selection mark from the previously chosen color to the new one, reports it and closes the sheet
    private fun changeColor(newColor: Palette, newAdapter: DelegationAdapter) {
        // Tapping the colour that is already selected does nothing: no callback and no dismiss.
        if (newColor != lastSelectedColor.first) {
            // Finds the item marked selected in the previous row and clears its flag on the
            // Palette object itself. notifyItemChanged then redraws it at that index.
            if (lastSelectedColor.second != null) lastSelectedColor.second!!.items!!.toMutableList().let { list ->
                val selected = list.find { (it as Palette).isSelected } as Palette
                list.indexOf(selected).let {
                    selected.isSelected = false
                    list[it] = selected
                    lastSelectedColor.second!!.notifyItemChanged(it)
                }
            }
            newAdapter.items!!.toMutableList().let { list ->
                val palette = list.find { it == newColor } as Palette
                val index = list.indexOf(palette)
                palette.isSelected = true
                list[index] = palette
                newAdapter.notifyItemChanged(index)
                // The pair is recorded before the callback runs and the sheet closes, so a later
                // pick on this instance finds the previous row.
                lastSelectedColor = Pair(newColor, newAdapter)
                onClick(newColor)
                dismiss()
            }
        }
    }
}
