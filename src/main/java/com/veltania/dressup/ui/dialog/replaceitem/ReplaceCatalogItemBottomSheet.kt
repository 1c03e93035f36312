/*
 * Shows a bottom sheet that lists catalog items of one category, so the user can pick a
 * replacement for a look item. The category id travels in the fragment arguments, set either by
 * the constructor's init block or by newInstance. onViewCreated reads it and passes it to the view
 * model, whose categoryName and items LiveData fill the title and the list. Picking an item hands
 * it to the listener given through setClickListener and closes the sheet. An id of 0, or a null or
 * empty item list, also closes the sheet.
 */
package com.veltania.dressup.ui.dialog.replaceitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ReplaceItemBottomSheetBinding
import com.veltania.dressup.ui.dialog.replaceitem.adapter.ReplaceLookItemAdapter
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReplaceCatalogItemBottomSheet(
    val currentCategory: Int = 0
) : BottomSheetDialogFragment() {

    private val binding: ReplaceItemBottomSheetBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        ReplaceItemBottomSheetBinding.inflate(layoutInflater)
    }
    private  val viewModel: ReplaceLookItemViewModel by viewModel()
    /**
     * Created on first access in initViews. A click calls the optional listener, then dismisses
     * the sheet whether or not a listener was set.
     */
    private val adapter by lazy {
        ReplaceLookItemAdapter(
            clickListener = {
                clickListener?.invoke(it)
                dismiss()
            },
        )
    }
    private var clickListener: ((CreateLookItem) -> Unit)? = null

    init {
        // Puts the constructor value into arguments so onViewCreated has one place to read the id
        // from. newInstance replaces this whole bundle, so the default 0 set here never reaches
        // that path.
        arguments = bundleOf(CATEGORY_ID to currentCategory)
    }

    companion object {
        private const val CATEGORY = "Category"
        private const val CATEGORY_ID = "CategoryId"

        fun newInstance(
            category: StuffCategoryItem,
        ): ReplaceCatalogItemBottomSheet {
            return ReplaceCatalogItemBottomSheet().apply {
                arguments = bundleOf(
                    CATEGORY to category,
                    CATEGORY_ID to category.id
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Bundle.getInt returns 0 when the key is missing, so a missing id is caught by the same
        // zero check below.
        val category = requireArguments().getInt(CATEGORY_ID)
        // The id goes to the view model before the zero check, so a rejected category is still
        // sent to it.
        viewModel.setCatalogCategory(category)
        if(category == 0) {
            Toast.makeText(requireContext(), "Неподходящий предмет", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun setClickListener(clickListener: (CreateLookItem) -> Unit) {
        this.clickListener = clickListener
    }

    private fun initViews() {
        binding.rvItems.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimension(R.dimen.replace_item_space).toInt(),
                vertical = resources.getDimension(R.dimen.replace_item_space).toInt()
            )
        )
        binding.rvItems.adapter = adapter
    }

    private fun initObservers() {
        viewModel.categoryName.observe(viewLifecycleOwner) { categoryName ->
            binding.tvCategory.text = getString(R.string.lookbook_replace_item_title, categoryName)
        }
        // The progress bar stays visible until the first emission. Every emission, even an empty
        // one, hides it and shows the list.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            binding.pb.visibility = View.GONE
            binding.rvItems.visibility = View.VISIBLE
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
            // Nothing to choose from, close the sheet
            if(items.isNullOrEmpty()) {
                dismiss()
            }
        }
    }

}
