/*
 * Shows a catalog screen whose view animator switches between a category list, an item list and an
 * empty placeholder, driven by view model LiveData. Category taps, item taps and debounced search
 * text go to the view model, which answers through the streams observed from onCreateView. The
 * fragment keeps one piece of its own state, the selected item id, which the add button passes
 * into the create-item navigation. Back presses and the toolbar navigation button share
 * restoreState, which steps from the items back to the categories before leaving the screen.
 */
package com.veltania.dressup.ui.screen.catalog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentCatalogBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.catalog.adapter.CatalogStuffAdapter
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.CategoriesAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.enum_.StuffStatusEnum
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogFragment : BaseFragment() {

    private val binding: FragmentCatalogBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        // Inflated from the fragment's layoutInflater rather than from the inflater passed to
        // onCreateView.
        FragmentCatalogBinding.inflate(layoutInflater)
    }
    internal val viewModel: CatalogViewModel by viewModel()

    private val categoriesAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter {
            viewModel.onCategoryClick(it)
        }
    }
    /**
     * Holds the selected item's id, or 0 when nothing is selected; the add button passes it as is,
     * so with no selection creation opens with 0.
     */
    var itemId = 0

    private val myStuffAdapter: CatalogStuffAdapter by lazy {
        // An item tap stores its id for the add button and enables it, and a second tap on it
        // clears both. The add row opens creation with its own id right away.
        CatalogStuffAdapter(
            onSelectedItemClick = {
                openCreateWardrobeItem(it.id)
            },
            onItemClick = {
                viewModel.onItemClick(it.id)
                itemId = if (it.isSelected) it.id else 0
                binding.buttonAddItem.isEnabled = it.isSelected
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Adapters are attached before the observers that submit lists to them, and listeners are
        // attached last.
        setUpAdapters()
        subscribeToLiveData()
        setUpListeners()
        return binding.root
    }

    override fun onBackPressed() {
        restoreState()
    }

    private fun restoreState() = with(binding) {
        // Example: with the item list or placeholder showing, back returns to the categories and
        // tells the view model; only from the categories does it pop the navigation stack; any
        // other child ignores back.
        when (viewAnimator.visibleChildId) {
            recyclerViewCategories.id -> findNavController().navigateUp()
            recyclerViewMyStuff.id, placeholder.id -> {
                viewAnimator.visibleChildId = recyclerViewCategories.id
                viewModel.onBackOnFirstScreen()
            }
            else -> Unit
        }
    }

    /**
     * Lives outside the search listener so each keystroke cancels the pending one. Only text left
     * unchanged for 700 ms reaches onTextChanged; a pending one is cancelled with the view.
     */
    private var cdTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Cancelling here keeps a pending search from firing onFinish and touching the binding
        // after the view is destroyed.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    private fun setUpListeners() {
        binding.toolbarSearch.setSearchListener { text ->
            cdTimer?.cancel()
            // Debounce search input before passing it to the view model
            cdTimer = object : CountDownTimer(Constants.COUNTDOWN_TIMER_LENGTH, Constants.COUNTDOWN_TIMER_INTERVAL) {
                // Intermediate ticks are ignored; only the finish matters.
                override fun onTick(millisUntilFinished: Long) = Unit
                override fun onFinish() {
                    viewModel.onTextChanged(text)
                    // Blank text still reaches the view model but never hides the button here;
                    // hiding is left to the title observer.
                    if (text.isNotBlank()) {
                        binding.buttonAddItem.visibility = View.VISIBLE
                    }
                }
            }.start()
        }
        // The toolbar's navigation button shares the back logic, so both ways of going back behave
        // the same.
        binding.toolbarSearch.setNavigationClickListener { restoreState() }
        binding.buttonAddItem.setOnClickListener {
            openCreateWardrobeItem(itemId)
        }
    }

    private fun setUpAdapters() = with(binding) {
        recyclerViewCategories.adapter = categoriesAdapter
        recyclerViewMyStuff.adapter = myStuffAdapter
        // With no item animator, the full redraw triggered in the items observer is not animated.
        recyclerViewMyStuff.itemAnimator = null

    }

    private fun subscribeToLiveData() {
        viewModel.categoriesList.observe(viewLifecycleOwner) {
            // Loading and Error are ignored, so the category list keeps its last contents.
            when (it) {
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    categoriesAdapter.submitList(it.value)
                }
                is DataModel.Error -> Unit
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // Both handled states set the same title resource; any other StuffStatusEnum value
            // leaves the animator and the title unchanged.
            when (it) {
                StuffStatusEnum.CATEGORIES -> {
                    binding.viewAnimator.visibleChildId = binding.recyclerViewCategories.id
                    binding.textViewTitle.setText(R.string.catalog)
                }
                StuffStatusEnum.LIST_OF_STUFF -> {
                    binding.viewAnimator.visibleChildId = binding.recyclerViewMyStuff.id
                    binding.textViewTitle.setText(R.string.catalog)
                }
                else -> {}
            }
        }
        viewModel.wardrobeItemsMediator.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    // An empty result shows the placeholder and leaves the adapter's old list in
                    // place; a non-empty one switches to the list and forces a full rebind after
                    // submitting.
                    if (it.value.isEmpty()) {
                        binding.viewAnimator.visibleChildId = binding.placeholder.id
                    } else {
                        binding.viewAnimator.visibleChildId = binding.recyclerViewMyStuff.id
                        myStuffAdapter.submitList(it.value)
                        myStuffAdapter.notifyDataSetChanged()
                    }
                }
                is DataModel.Error -> Unit
            }
        }
        viewModel.screenToolbarTitle.observe(viewLifecycleOwner) {
            binding.textViewTitle.text = it
            // The add button shows for every title except one fixed literal, so its visibility
            // follows the title text rather than the screen state.
            binding.buttonAddItem.visibility = if (it != "Каталог") View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens item creation in add-from-catalog mode with the given id and the add-stuff title;
     * callers pass either a tapped add row's id or the stored itemId.
     */
    private fun openCreateWardrobeItem(id: Int) {
        findNavController().navigate(
            CatalogFragmentDirections.openCreateNewItem(
                id,
                EditScreenTypeEnum.ADD_ITEM_FROM_CATALOG,
                R.string.add_stuff_item
            )
        )
    }

}
