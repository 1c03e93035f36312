/*
 * Shows a bottom sheet that lists items of one wardrobe category so the user can pick one to
 * replace a look item. The category comes either as a StuffCategoryItem through newInstance or as
 * a numeric id through the constructor, and onViewCreated reads both back from the arguments. The
 * list and observers are set up before the view model is told which category to load. Its
 * categoryName and items LiveData then fill the title and the list, and picking an item hands it
 * to the registered listener and closes the sheet.
 */
package com.veltania.dressup.ui.dialog.replaceitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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

/**
 * The constructor values are kept in the arguments, so a fragment recreated by the system takes
 * the same path.
 */
class ReplaceLookItemBottomSheet(
    val straightCategory: Boolean = false,
    val currentCategory: Int = 0,
) : BottomSheetDialogFragment() {

    companion object {
        private const val CATEGORY = "Category"
        private const val STRAIGHT = "Straight"
        private const val CATEGORY_ID = "CategoryId"
        fun newInstance(category: StuffCategoryItem): ReplaceLookItemBottomSheet {
            // The default constructor's init first stores STRAIGHT false and CATEGORY_ID 0, then
            // this apply replaces the whole bundle with one holding only CATEGORY. getBoolean then
            // finds no STRAIGHT key and returns false, so onViewCreated takes the category path.
            return ReplaceLookItemBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(CATEGORY, category)
                }
            }
        }
    }

    /**
     * Set only through setClickListener and not kept in the arguments; when it is null, a click
     * still dismisses the sheet.
     */
    private var clickListener: ((CreateLookItem) -> Unit)? = null

    init {
        arguments = bundleOf(STRAIGHT to straightCategory, CATEGORY_ID to currentCategory)
    }

    /**
     * Inflated with the fragment's layoutInflater rather than the inflater passed to onCreateView;
     * the delegate is given the fragment lifecycle.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        ReplaceItemBottomSheetBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<ReplaceLookItemViewModel>()

    private val adapter by lazy {
        ReplaceLookItemAdapter { newItem ->
            clickListener?.invoke(newItem)
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        initObservers()

        // When straightCategory is false, the arguments must hold a StuffCategoryItem under
        // CATEGORY, as newInstance puts there; otherwise the !! below throws.
        val straight = requireArguments().getBoolean(STRAIGHT)
        if (straight.not()) {
            val category = requireArguments().getParcelable<StuffCategoryItem>(CATEGORY)
            viewModel.setCategory(category!!)
        } else {
            viewModel.setStraightCategory(requireArguments().getInt(CATEGORY_ID))
        }

    }

    private fun initViews() {
        val itemsDistance = resources.getDimension(R.dimen.replace_item_space).toInt()
        val outsideDistance = resources.getDimension(R.dimen.replace_item_space).toInt()
        binding.rvItems.addItemDecoration(
            SpacesItemDecoration(outsideDistance, 0, itemsDistance, 0)
        )
        binding.rvItems.adapter = adapter
    }

    private fun initObservers() {
        viewModel.categoryName.observe(viewLifecycleOwner) {
            binding.tvCategory.text = getString(R.string.lookbook_replace_item_title, it)
        }
        // Any emission ends loading by hiding the progress bar; a null or empty list closes the
        // sheet at once, so it never stays open with nothing to pick.
        viewModel.items.observe(viewLifecycleOwner) {
            binding.pb.visibility = View.GONE
            binding.rvItems.visibility = View.VISIBLE
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
            if (it.isNullOrEmpty()) {
                dismiss()
            }
        }

    }

    fun setClickListener(clickListener: (CreateLookItem) -> Unit) {
        this.clickListener = clickListener
    }
}
