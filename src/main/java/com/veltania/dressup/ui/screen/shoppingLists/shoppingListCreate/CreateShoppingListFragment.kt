/*
 * Drives a screen that creates a shopping list or edits one, depending on whether a "listId"
 * argument is present. Form input goes to CreateShoppingListViewModel, and the view model's
 * LiveData comes back to fill the form, show a loader or error, or navigate. A cover picked on the
 * chooser screen comes back through this back stack entry's saved state under "COVER_IMAGE". That
 * cover is uploaded and its URL is remembered, so it wins over the stored image. When the view
 * model raises showAddItemToListEvent, a bottom sheet offers two paths: add items, which leads to
 * the add-item screen, or create without items.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import coil.load
import coil.request.Disposable
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.databinding.FragmentCreateShoppingListBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.shoppingLists.ShoppingListsViewModel
import com.veltania.dressup.ui.screen.shoppingLists.entity.ShoppingListsItem
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.showErrorMessage
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateShoppingListFragment : BaseFragment() {
    /**
     * Null means create mode; the value comes from the "listId" argument and is passed unchanged
     * to createShoppingList.
     */
    private var _shoppingListId: Int? = null
    private val binding by viewBinding(FragmentCreateShoppingListBinding::inflate)
    private val viewModel: CreateShoppingListViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so other shopping list screens see the
     * item that openShoppingList adds here.
     */
    private val viewModelShoppingList: ShoppingListsViewModel by sharedViewModel()
    /**
     * Stays empty until a cover arrives from the chooser; while non-blank, setImage loads it
     * instead of the list's stored imageUrl.
     */
    private var selectedCoverUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        handleArguments()

        setAdjustPan()
        initListeners()
        observeBackStack()
        initObservers()
        return binding.root
    }

    private fun handleArguments() {
        // The safe cast gives null when the argument is missing or is not an Int, which keeps
        // create mode; only a non-null id puts the view model into edit state.
        _shoppingListId = this.arguments?.get("listId") as? Int
        if (_shoppingListId != null)
            viewModel.setUpToEditShoppingListState(_shoppingListId)
    }

    /**
     * The Disposable returned is the Coil request for the placeholder cover at the end;
     * onCreateView ignores it.
     */
    private fun initListeners(): Disposable {
        binding.buttonCreate.setOnClickListener {
            viewModel.createShoppingList(
                binding.edittextName.text.toString(),
                binding.edittextBudget.text.toString(),
                _shoppingListId
            )
        }

        binding.imageViewCover.setOnClickListener {
            openPickUpImageDialog()
        }

        binding.buttonDeleteImage.setOnClickListener {
            viewModel.onDeleteImageClick()
        }

        binding.buttonClose.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.edittextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The button is enabled only while the name has non-whitespace text; for example "
                // " or null disables it and "Gifts" enables it.
                binding.buttonCreate.isEnabled = !p0.isNullOrBlank()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        return binding.imageViewCover.load(R.drawable.ic_camera_placeholder)
    }

    private fun initObservers() {
        viewModel.apply {
            toolbarTitle.observe(viewLifecycleOwner) { title ->
                binding.tvTitle.text = title
            }

            primaryButtonText.observe(viewLifecycleOwner) { text ->
                binding.buttonCreate.text = text
            }

            // Clearing the event after showing the dialog keeps a retained true value from showing
            // the dialog again when observation restarts, since LiveData hands a new observer its
            // last value.
            showAddItemToListEvent.observe(viewLifecycleOwner) { isShow ->
                if (isShow) {
                    showAddItemToListDialog()
                    viewModel.clearShowAddItemToListEvent()
                }
            }

            // Both fallback and error use the camera placeholder, so a null value or a failed load
            // still shows the camera icon.
            shoppingImageItem.observe(viewLifecycleOwner) {
                binding.imageViewCover.apply {
                    load(it) {
                        fallback(R.drawable.ic_camera_placeholder)
                        error(R.drawable.ic_camera_placeholder)
                    }
                }
            }


            shoppingListItem.observe(viewLifecycleOwner) { model ->
                when (model) {
                    is DataModel.Loading -> {
                        showLoader()
                    }
                    is DataModel.Success -> {
                        // A missing budget fills the field with "0"; a budget of 150 shows "150".
                        val budgetText = model.value?.budget?.toString() ?: "0"
                        // setImage also hides the loader and decides whether the delete button
                        // shows.
                        setImage(model.value?.imageUrl)
                        binding.edittextName.setText(model.value?.name)
                        binding.edittextBudget.setText(budgetText)
                    }
                    is DataModel.Error -> {
                        showError(model.error.toString())
                    }
                }
            }

            shoppingListItemData.observe(viewLifecycleOwner) { model ->
                when (model) {
                    is DataModel.Loading -> {
                        showLoader()
                    }
                    is DataModel.Success -> {
                        openShoppingList(model.value)
                    }
                    is DataModel.Error -> {
                        showError(model.error.toString())
                    }
                }
            }

            shoppingListWithItems.observe(viewLifecycleOwner) { model ->
                when (model) {
                    is DataModel.Loading -> {
                        showLoader()
                    }
                    is DataModel.Success -> {
                        // Navigates to the add-item screen for the id of the list the view model
                        // returned.
                        openAddItem(model.value.id)
                    }
                    is DataModel.Error -> {
                        showError(model.error.toString())
                    }
                }
            }
        }
    }

    private fun showLoader() {
        // The delete button stays hidden while loading; only setImage's stored-image branch can
        // show it again.
        binding.buttonDeleteImage.visibility = View.GONE
        binding.loader.setVisible(true)
    }

    private fun setImage(imageUrl: String?) {
        val hasImage = !imageUrl.isNullOrBlank()

        // A cover picked by the user takes precedence over the stored image
        if (selectedCoverUrl.isNotBlank()) {
            binding.imageViewCover.load(selectedCoverUrl)
        } else {
            binding.imageViewCover.load(imageUrl) {
                // These lines run inside Coil's request builder lambda, so they execute when the
                // request is built, not when loading finishes. For example, with imageUrl "" the
                // delete button is hidden and the placeholder is shown.
                binding.buttonDeleteImage.visibility = if (hasImage) View.VISIBLE else View.GONE
                binding.loader.setVisible(false)
                fallback(R.drawable.ic_camera_placeholder)
                error(R.drawable.ic_camera_placeholder)
            }
        }
    }

    private fun showAddItemToListDialog() {
        val addItem = getString(R.string.add_item)
        val createWithoutItems = getString(R.string.create_without_items)
        // Each button calls back into the fragment, which reads the current name and budget fields
        // at tap time.
        val buttons = listOf(
            PickUpImageEntity.Button(addItem, null) {
                createShoppingListWithItems()
            },
            PickUpImageEntity.Button(createWithoutItems, null) {
                createShoppingListWithoutItems()
            }
        )

        // childFragmentManager ties the sheet to this fragment rather than to the activity.
        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(title = getString(R.string.add_item_to_shopping_list), takeFromCameraButton = null, additionalButtons = buttons)
        )
    }

    /**
     * Unlike the create button's path, this call passes no list id.
     */
    private fun createShoppingListWithoutItems() {
        viewModel.createShoppingListWithoutItems(
            binding.edittextName.text.toString(),
            binding.edittextBudget.text.toString(),
        )
    }

    private fun createShoppingListWithItems() {
        viewModel.createShoppingListWithItems(
            binding.edittextName.text.toString(),
            binding.edittextBudget.text.toString(),
        )
    }

    /**
     * Setting takeFromCameraButton to null leaves the template chooser as the only option in the
     * sheet.
     */
    private fun openPickUpImageDialog() {
        val chooseFromTemplates = getString(R.string.choose_from_templates)
        val buttons = listOf(
            PickUpImageEntity.Button(chooseFromTemplates) {
                openChooseCover()
            }
        )

        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(takeFromCameraButton = null, additionalButtons = buttons)
        )
    }

    private fun openShoppingList(item: ShoppingListsItem) {
        // The item is added to the shared view model before navigating, so the shared list already
        // holds it when the list screen opens.
        viewModelShoppingList.addItem(item)
        findNavController().navigate(
            CreateShoppingListFragmentDirections.openShoppingList(
                item.id
            )
        )
    }

    private fun openAddItem(shoppingListId: Int) {
        findNavController().navigate(
            CreateShoppingListFragmentDirections.openAddItemFragment(shoppingListId)
        )
    }

    /**
     * The cover picked on that screen is received by observeBackStack, which listens to this
     * fragment's back stack entry.
     */
    private fun openChooseCover() {
        findNavController().navigate(
            CreateShoppingListFragmentDirections.openChooseCoversFragment()
        )
    }

    private fun showError(message: String) {
        // The loader is hidden first, then the message is shown over binding.root.
        binding.loader.setVisible(false)
        UpScreenMessage.showErrorMessage(message, binding.root)
    }

    private fun observeBackStack() {
        // The observer uploads the received cover through the view model. It also keeps the URL in
        // selectedCoverUrl, so later Success updates of shoppingListItem do not replace the picked
        // image with the stored one.
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.getLiveData<ShoppingListCover?>("COVER_IMAGE")
            ?.observe(viewLifecycleOwner) { cover ->
                viewModel.uploadImage(cover!!)
                selectedCoverUrl = cover.url
            }
    }
}
