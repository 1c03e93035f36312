/*
 * Shows the user's wardrobe as a ViewAnimator that flips between a category list and a list of
 * items, with an empty-state placeholder in its place when there is nothing to show.
 * MyStuffViewModel supplies the categories, the paged item list, the has-items flag and the screen
 * state, and this fragment renders each one. The activity-shared WardrobeViewModel carries the
 * toolbar state, layout-switch events and add-button events between this fragment and its host.
 * Which page the animator shows is driven from three places: the screenState observer,
 * restoreState after recreation, and onBackPressed.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentMyStuffBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.dialog.CreateBottomSheetDialog
import com.veltania.dressup.ui.dialog.imagepicker.MultiplyImagePickerFlowHelper
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.CategoriesAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.myStuff.enum_.StuffStatusEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.LoadingScrollListener
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStuffFragment : BaseFragment() {

    /**
     * Column sizes for the grid mode: the grid has two columns, an ordinary item takes one and a
     * button row takes both.
     */
    companion object {
        private const val GRID_LAYOUT_SPAN_COUNT = 2
        private const val GRID_LAYOUT_DEFAULT_SPAN_SIZE = 1
        private const val GRID_LAYOUT_BUTTON_SPAN_SIZE = 2
    }

    /**
     * The binding is created on first access from the fragment's layoutInflater, and the delegate
     * is bound to the fragment lifecycle.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentMyStuffBinding.inflate(layoutInflater)
    }
    /**
     * The view model is scoped to this fragment, while wardrobeViewModel below is shared through
     * the activity so the host can observe the toolbar and add-button state.
     */
    internal val viewModel by viewModel<MyStuffViewModel>()
    private val wardrobeViewModel by sharedViewModel<WardrobeViewModel> ()


    /**
     * A category tap goes only to the view model; the screenState and toolbarTitle observers then
     * change the page and the toolbar.
     */
    private val categoriesAdapter by lazy {
        CategoriesAdapter(
            clickListener = { viewModel.onCategoryClick(it) }
        )
    }
    /**
     * Item taps open the detail screen, the options tap opens an edit/remove sheet, and the
     * add-stuff entry opens the same pick-up dialog as the empty-state button.
     */
    private val myStuffAdapter by lazy {
        StuffAdapter(
            object : StuffAdapter.Companion.OnClickListener {
                override fun onItemClick(item: StuffEntity.Catalog) {
                    navigateToDetailedItem(item)
                }

                override fun onOptionsClick(item: StuffEntity.Catalog) {
                    val dialog = StuffOptionsBottomSheetDialog()
                    dialog.show(
                        childFragmentManager,
                        StuffOptionsBottomSheetDialog.TAG,
                        editListener = { navigateToEdit(item) },
                        removeListener = { showDeleteDialog(item) }
                    )
                }

                override fun onAddStuffClick() {
                    showPickUpDialog()
                }

            }
        )
    }

    /**
     * Runs once per fragment instance and before any view exists, so list values that survive in
     * the view model (for example across a configuration change) are reset before the observers in
     * subscribeToLiveData first receive them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clearWardrobeList()
        viewModel.clearStuffList()
    }

    /**
     * The roles follow button slots: the positive slot holds cancel and the negative slot holds
     * delete, so only the negative button calls onRemoveClick.
     */
    internal fun showDeleteDialog(item: StuffEntity.Catalog) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.delete_cloth)
            .setPositiveButton(R.string.access_control_deny_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.delete) { dialog, _ ->
                viewModel.onRemoveClick(item)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Navigation goes through the activity's mainFragmentView controller, not this fragment's own
     * one, so the detail screen opens outside the bottom-navigation container.
     */
    fun navigateToDetailedItem(item: StuffEntity.Catalog) {
        requireActivity().findNavController(R.id.mainFragmentView)
            .navigate(
                BottomNavBarFragmentDirections.openWardrobeDetailedItem(
                    item.id
                )
            )
    }

    /**
     * Opens the shared edit screen in EDIT_ITEM mode, with the save string as its action label.
     */
    fun navigateToEdit(item: StuffEntity.Catalog) {
        requireActivity().findNavController(R.id.mainFragmentView)
            .navigate(
                BottomNavBarFragmentDirections.openEditScreen(
                    item.id,
                    EditScreenTypeEnum.EDIT_ITEM,
                    R.string.save
                )
            )
    }

    /**
     * The gallery button goes through the permission helper, which accepts several images. The
     * camera button receives a single image URI and passes it as a one-element array to the
     * add-items screen. The extra button opens the catalog so an item can be picked from there
     * instead.
     */
    internal fun showPickUpDialog() {
        val dialog = PickUpImageBottomSheetDialog()
        dialog.show(
            childFragmentManager,
            PickUpImageEntity(
                takeFromGalleryMultipleButton = { MultiplyImagePickerFlowHelper.checkPermissionAndShowDialog(this) },
                takeFromCameraButton = {
                    requireActivity().findNavController(R.id.mainFragmentView)
                        .navigate(
                            BottomNavBarFragmentDirections.openWardrobeAddItems().setImagesUri(
                                arrayOf(it)
                            )
                        )
                },
                title = getString(R.string.new_cloth_in_wardrobe),
                additionalButtons = listOf(
                    PickUpImageEntity.Button(
                        title = getString(R.string.pick_up_stuff_from_wardrobe),
                        action = {
                            requireActivity().findNavController(R.id.mainFragmentView)
                                .navigate(BottomNavBarFragmentDirections.openCatalog())
                        }
                    )
                )
            ),
            true
        )
    }

    /**
     * Adapters and observers are set up before the view is returned, so LiveData values are
     * delivered once viewLifecycleOwner starts. checkItems refreshes the has-items flag that
     * decides between the placeholder and the animator.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpAdapters()
        subscribeToLiveData()
        viewModel.checkItems()
        binding.emptyButton.setOnClickListener{
            showPickUpDialog()
        }

        return binding.root
    }

    /**
     * This runs after onCreateView but before the view lifecycle reaches STARTED, so restoreState
     * picks the animator page before the screenState observer receives its stored value.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreState()
    }

    /**
     * Attaches the toolbar-title observer to the restored view. If the restored animator is on
     * categories, it steps forward one child. Otherwise it tells the view model to go back, forces
     * the categories page and resets the toolbar to the default wardrobe title.
     */
    private fun restoreState() {
        subscribeToAllCategoryChange()
        if (binding.viewAnimator.visibleChildId == R.id.recycler_view_categories) {
            binding.viewAnimator.showNext()
        } else {
            viewModel.backPress()
            binding.viewAnimator.visibleChildId = R.id.recycler_view_categories
            wardrobeViewModel.updateToolbar(
                WardrobeViewModel.Companion.ToolbarState(
                    getString(R.string.wardrobe),
                    WardrobeViewModel.Companion.ToolbarStateEnum.DEFAULT
                )
            )
        }
    }

    /**
     * Item animators are turned off on both lists, so rows do not animate when submitted lists
     * replace each other.
     */
    private fun setUpAdapters() {
        binding.recyclerViewCategories.itemAnimator = null
        binding.recyclerViewCategories.adapter = categoriesAdapter
        binding.recyclerViewMyStuff.itemAnimator = null
        binding.recyclerViewMyStuff.adapter = myStuffAdapter

        // Paging is handled entirely by the view model: the listener asks it whether a load is
        // running or the last page was reached, and requests the next page through
        // updateStuffList.
        binding.recyclerViewMyStuff.addOnScrollListener(object: LoadingScrollListener() {
            override fun loadMoreItems() {
                viewModel.updateStuffList()

            }

            override fun isLastPage(): Boolean = viewModel.isLastPage()

            override fun isLoading(): Boolean = viewModel.isLoading()
        })
    }

    /**
     * Each title goes to the shared toolbar. Only the all-categories title also switches the
     * toolbar to MY_STUFF_ALL_LIST and forces the grid layout, which the layout-change event can
     * later override.
     */
    private fun subscribeToAllCategoryChange(){
        viewModel.toolbarTitle.observe(viewLifecycleOwner) {title ->
            wardrobeViewModel.updateToolbarTitle(title)
            if(title==getString(R.string.all_categories)) {
                wardrobeViewModel.updateToolbar(
                    WardrobeViewModel.Companion.ToolbarState(
                        title,
                        WardrobeViewModel.Companion.ToolbarStateEnum.MY_STUFF_ALL_LIST
                    )
                )
                changeMyStuffLayout(StuffAdapter.Companion.AdapterTypeEnum.GRID)
            }
        }
    }

    /**
     * Loading and Error are ignored here, so those states leave the current list and visibility
     * unchanged.
     */
    private fun subscribeToLiveData() {
        viewModel.categories.observe(viewLifecycleOwner) { dataModel ->
                when (dataModel) {
                    is DataModel.Success -> categoriesAdapter.submitList(dataModel.value)
                    is DataModel.Loading -> {}
                    is DataModel.Error -> {}
                }
            }

        viewModel.wardrobeList.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Success -> {
                    // A list of exactly one entry is treated as empty: for size 1 the placeholder
                    // shows and the animator hides, while for size 5 the reverse holds. Because
                    // hasItems below sets the same two views, the value delivered last decides
                    // what is seen.
                    myStuffAdapter.submitList(dataModel.value)
                    binding.layoutEmptyPlaceholder.setVisible(dataModel.value.size == 1)
                    binding.viewAnimator.setVisible(dataModel.value.size != 1)
                }

                is DataModel.Loading -> {}
                is DataModel.Error -> {}
                // clearWardrobeList empties the value to null.
                null -> {}
            }
        }

        viewModel.hasItems.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Success -> {
                    binding.layoutEmptyPlaceholder.setVisible(!dataModel.value)
                    binding.viewAnimator.setVisible(dataModel.value)
                }

                is DataModel.Loading -> {}
                is DataModel.Error -> {}
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) { sse ->
            when (sse) {
                // Steps back one child only when the animator is not already on categories, so a
                // repeated CATEGORIES value does not move it further. The toolbar is reset only
                // when the page actually changes.
                StuffStatusEnum.CATEGORIES -> {
                    if (binding.viewAnimator.visibleChildId != R.id.recycler_view_categories) {
                        binding.viewAnimator.showPrevious()
                        wardrobeViewModel.updateToolbar(
                            WardrobeViewModel.Companion.ToolbarState(
                                title = getString(R.string.wardrobe),
                                state = WardrobeViewModel.Companion.ToolbarStateEnum.DEFAULT
                            )
                        )
                    }
                }
                StuffStatusEnum.LIST_OF_STUFF -> {
                    // Set rather than stepped, so a state redelivered to a restored view that
                    // already shows the list does not step past it.
                    binding.viewAnimator.visibleChildId = R.id.recycler_view_my_stuff
                    wardrobeViewModel.updateToolbar(
                        WardrobeViewModel.Companion.ToolbarState(
                            title = null,
                            state = WardrobeViewModel.Companion.ToolbarStateEnum.MY_STUFF_LIST
                        )
                    )
                }
                else -> {}
            }
        }

        // The toolbar-title observer is attached here for each new view, in addition to the one
        // attached in restoreState.
        subscribeToAllCategoryChange()

        wardrobeViewModel.changeLayoutEvent.observe(viewLifecycleOwner) {
            changeMyStuffLayout(it)
        }

        // Only a true value opens the creation sheet. clearAddButton is called right after the
        // sheet is shown, because LiveData replays its latest value to a new observer, and
        // otherwise the sheet could be shown again.
        wardrobeViewModel.buttonAddEvent.observe(viewLifecycleOwner) {
            if (it) {
                val dialog = CreateBottomSheetDialog()
                dialog.show(
                    childFragmentManager,
                    stuffToWardrobeCallback = {
                        if (Constants.canWardrobe) {
                            showPickUpDialog()
                        } else {
                            val dialogSubscribe = SubscribeBottomSheetDialog()
                            dialogSubscribe.show(
                                childFragmentManager,
                                onClickListener = {
                                    requireActivity().findNavController(R.id.mainFragmentView)
                                        .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                                }
                            )
                        }
                    },
                    shoppingListCallback = {
                        requireActivity().findNavController(R.id.mainFragmentView)
                            .navigate(BottomNavBarFragmentDirections.openCreateShoppingList())
                    },
                    lookbookCallback = {
                        requireActivity().findNavController(R.id.mainFragmentView)
                            .navigate(BottomNavBarFragmentDirections.openCreateLook())
                    }, projectCallback = {
                        requireActivity().findNavController(R.id.bottomFragmentView)
                            .navigate(R.id.projectsEmptyFragment)
                    }
                )
                wardrobeViewModel.clearAddButton()
            }
        }
    }

     /**
      * From the categories page, back is left to the base class. From any other page, the shared
      * and local view models are told first. The animator is then read again after those two
      * calls: if it is still off categories, it is set there directly and the toolbar is reset to
      * the default wardrobe title.
      */
     override fun onBackPressed() {
         if (binding.viewAnimator.visibleChildId == R.id.recycler_view_categories) {
             super.onBackPressed()
         } else {
             wardrobeViewModel.onBackClicked()
             viewModel.clearStuffList()
             if (binding.viewAnimator.visibleChildId == R.id.recycler_view_categories) {
                 binding.viewAnimator.showNext()
             } else {
                 binding.viewAnimator.visibleChildId = R.id.recycler_view_categories
                 wardrobeViewModel.updateToolbar(
                     WardrobeViewModel.Companion.ToolbarState(
                         getString(R.string.wardrobe),
                         WardrobeViewModel.Companion.ToolbarStateEnum.DEFAULT
                     )
                 )
             }
         }
    }

    /**
     * Switches the item list between a linear and a two-column grid layout.
     */
    private fun changeMyStuffLayout(type: StuffAdapter.Companion.AdapterTypeEnum) {
        val layoutManager = if (type == StuffAdapter.Companion.AdapterTypeEnum.LINEAR) {
            LinearLayoutManager(requireContext())
        } else {
            // In grid mode, a button position spans both columns and an ordinary item spans one,
            // so items sit two per row while a button fills a whole row.
            GridLayoutManager(requireContext(), GRID_LAYOUT_SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (myStuffAdapter.isButton(position)) {
                            GRID_LAYOUT_BUTTON_SPAN_SIZE
                        } else {
                            GRID_LAYOUT_DEFAULT_SPAN_SIZE
                        }
                    }
                }
            }
        }
        binding.recyclerViewMyStuff.layoutManager = layoutManager
        // The adapter's layout type is changed before the adapter is set again. Setting the
        // adapter again makes the RecyclerView drop its current views and bind every row for the
        // new type and layout manager.
        myStuffAdapter.changeAdapterLayout(type)
        binding.recyclerViewMyStuff.adapter = myStuffAdapter
    }
}
