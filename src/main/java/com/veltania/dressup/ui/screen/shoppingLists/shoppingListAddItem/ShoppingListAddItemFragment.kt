/*
 * Runs a form for adding an item to a shopping list or editing an existing one, with
 * ShoppingListAddItemViewModel holding all form state. onCreateView first hands the optional edit
 * ids to the view model, then wires listeners, the links list and the LiveData observers. User
 * input goes one way: text watchers and bottom-sheet dialogs push each change into the view model.
 * Its LiveData come back the other way to fill the fields, show image upload progress, rebuild the
 * links list and set the button. A successful add or save navigates to the shopping list whose id
 * the view model returns.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem
import com.veltania.dressup.databinding.FragmentShoppingListAddItemBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.ChooseItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.PickItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter.LinksAdapter
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.dialog.LinkBottomSheetDialogFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.utils.CurrencyFormatter
import com.veltania.dressup.ui.utils.DescriptionBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import com.veltania.dressup.ui.utils.loadWithLoadingAnimation
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShoppingListAddItemFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentShoppingListAddItemBinding.inflate(layoutInflater)
    }

    /**
     * Koin builds the view model lazily, on first access in handleArguments, with the list id from
     * the navigation arguments; requireArguments throws if the fragment was opened without
     * arguments.
     */
    private val viewModel: ShoppingListAddItemViewModel by viewModel {
        val shoppingListIdArgument =
            ShoppingListAddItemFragmentArgs.fromBundle(requireArguments()).shoppingListId
        parametersOf(
            shoppingListIdArgument,
        )
    }

    /**
     * The first callback serves the add-link button row; the second receives the link whose remove
     * control was tapped.
     */
    private val adapter by lazy {
        LinksAdapter(
            { viewModel.onAddLinkClick() },
            { viewModel.onRemoveLinkClick(it) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The edit ids reach the view model before any observer is attached, and the binding is
        // first inflated by initListeners.
        handleArguments()
        initListeners()
        initAdapter()
        subscribeToViewModel()

        // The loader and its title start hidden; the isImageUploaded observer toggles the loader
        // while an upload is in progress.
        binding.loader.setVisible(false)
        binding.textViewLoadingTitle.setVisible(false)

        return binding.root
    }

    /**
     * Missing keys, or values that are not Int, reach setEditItemState as null through the safe
     * casts; without arguments the call is skipped entirely.
     */
    private fun handleArguments() {
        arguments?.let {
            val shoppingListId = it.get(ARG_EDIT_LIST_ID) as? Int
            val wardrobeItemId = it.get(ARG_EDIT_ITEM_ID) as? Int
            viewModel.setEditItemState(shoppingListId, wardrobeItemId)
        }
    }

    private fun showErrorMessage() {
        showErrorMessage(
            resources.getString(R.string.error_clearing_background),
            binding.root,
        )
    }

    /**
     * Every listener forwards straight to the view model or opens a dialog; none edits the views
     * itself.
     */
    private fun initListeners() = with(binding) {
        layoutBudget.setEndIconOnClickListener {
            openBudgetDescriptionDialog()
        }
        layoutSpent.setEndIconOnClickListener {
            openSpentDescriptionDialog()
        }
        buttonClose.setOnClickListener {
            findNavController().navigateUp()
        }
        imageViewItem.setOnClickListener {
            openPickUpImageDialog()
        }
        buttonAddItem.setOnClickListener {
            viewModel.onAddItemClick()
        }
        buttonDeleteImage.setOnClickListener {
            viewModel.onDeleteImageClick()
        }
        edittextName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateName(s?.toString())
                }
            },
        )
        edittextBudget.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // toIntOrNull turns empty, non-numeric or out-of-range text into null: "" and
                    // "12a" give null, and so does "3000000000", which exceeds Int.
                    viewModel.updateBudget(s?.toString()?.toIntOrNull())
                }
            },
        )
        edittextSpent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateSpent(s?.toString()?.toIntOrNull())
                }
            },
        )
        // The season and category fields each open their dialog from both the field and its end
        // icon.
        selectorSeason.setOnClickListener { openSeasonDialog() }
        layoutSeason.setEndIconOnClickListener { openSeasonDialog() }
        selectorCategory.setOnClickListener { openCategoryDialog() }
        layoutCategory.setEndIconOnClickListener { openCategoryDialog() }
    }

    private fun initFieldsValues(value: ShoppingWardrobeItem?) {
        if (value == null) return
        // A null or zero budget leaves the field empty. A null spent value is shown as 0. The
        // fields hold plain numbers, since the text watchers hand their text to the view model
        // through toIntOrNull.
        val budget = if (value.budget != null && value.budget > 0) value.budget.toString() else null
        val spent = (value.spent ?: 0).toString()
        with(binding) {
            // The text watchers from initListeners also fire on these writes, so the view model
            // receives these values.
            edittextName.clearAndAppendText(value.name)
            edittextBudget.clearAndAppendText(budget)
            edittextSpent.clearAndAppendText(spent)
            selectorCategory.clearAndAppendText(value.category?.name)
            selectorSeason.clearAndAppendText(value.season?.joinToString(", ") { getString(it.resString) })
            // Coil shows the placeholder while loading and the fallback when the item has no image
            // URL.
            imageViewItem.load(value.image?.url) {
                placeholder(R.drawable.ic_camera_placeholder)
                fallback(R.drawable.ic_camera_placeholder)
            }
        }
    }

    /* init adapter */
    private fun initAdapter() {
        // The spacings are given in dp and converted to pixels: at density 2.0 they become 32, 16
        // and 32 px.
        binding.recyclerViewLinks.adapter = adapter
        binding.recyclerViewLinks.addItemDecoration(
            SpacesItemDecoration(
                (16 * resources.displayMetrics.density).toInt(),
                (8 * resources.displayMetrics.density).toInt(),
                (16 * resources.displayMetrics.density).toInt(),
            ),
        )
    }

    /* observers */
    private fun subscribeToViewModel() {
        with(viewModel) {
            category.observe(viewLifecycleOwner) {
                binding.selectorCategory.setText(it.name)
            }

            // A null season list leaves the field untouched; otherwise each season shows its
            // string resource, joined as, for example, "Summer, Winter".
            season.observe(viewLifecycleOwner) { value ->
                if (value == null) return@observe
                binding.selectorSeason.setText(value.joinToString(", ") { getString(it.resString) })
            }

            isButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
                binding.buttonAddItem.isEnabled = isEnabled
            }

            buttonTitle.observe(viewLifecycleOwner) { newValue ->
                binding.buttonAddItem.text = newValue
            }

            // Loading animates the image from the cached value and lets the loading callbacks
            // drive the loader and the delete-image button; Success loads the uploaded image;
            // Error hides the loader and shows a snackbar-style message.
            isImageUploaded.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Loading) {
                    binding.imageViewItem.loadWithLoadingAnimation(
                        dataModel = DataModel.Loading(dataModel.cache),
                        showLoading = { isLoading -> binding.loader.setVisible(isLoading) },
                        onResult = { isLoading ->
                            showTrashIcon(isLoading)
                        },
                    )
                } else if (dataModel is DataModel.Success) {
                    binding.loader.setVisible(false)
                    binding.imageViewItem.load(dataModel.value) {
                        placeholder(R.drawable.ic_camera_placeholder)
                        fallback(R.drawable.ic_camera_placeholder)
                    }
                } else if (dataModel is DataModel.Error) {
                    binding.loader.setVisible(false)
                    showErrorMessage()
                }
            }

            // The "add link" button row is appended only while fewer than three links exist. Two
            // links give three rows, the last being the button. Three links give three rows with
            // no button, so no further link can be started from the list.
            links.observe(viewLifecycleOwner) { items ->
                val button = LinkEntity.Button(getString(R.string.add_link))
                val listWithButton = items?.toMutableList()
                if (items?.size!! < 3) {
                    adapter.submitList(listOf(button))
                    listWithButton?.add(button)
                }
                adapter.submitList(listWithButton)
            }

            // The event is cleared right after the dialog is shown, so the observer does not open
            // it again when it next receives the same value; the dialog's result goes to
            // onAddLinkDialogFinish.
            addLinkDialogEvent.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) {
                    LinkBottomSheetDialogFragment().show(
                        childFragmentManager,
                    ) {
                        viewModel.onAddLinkDialogFinish(it)
                    }
                    viewModel.clearAddLinkDialogEvent()
                }
            }

            // Only Success acts here, navigating to the list whose id the view model returns;
            // Loading and Error leave the screen as it is.
            isItemAdded.observe(viewLifecycleOwner) { dataModel ->
                when (dataModel) {
                    is DataModel.Error -> {}
                    is DataModel.Loading -> {}
                    is DataModel.Success -> navigateToShoppingList(dataModel.value)
                }
            }

            // A model without a result is ignored, and only Success fills the fields, so each
            // loaded item is written into the form once per emission.
            isItemLoaded.observe(viewLifecycleOwner) { dataModel ->
                val value = dataModel.result ?: return@observe
                if (dataModel is DataModel.Success) initFieldsValues(value)
            }

            // Saving edits ends like adding: only Success navigates to the returned list id.
            isItemChangesUploaded.observe(viewLifecycleOwner) { dataModel ->
                when (dataModel) {
                    is DataModel.Error -> {}
                    is DataModel.Loading -> {}
                    is DataModel.Success -> navigateToShoppingList(dataModel.value)
                }
            }
        }
    }

    /**
     * Uses the generated directions action, passing the list id as its argument.
     */
    private fun navigateToShoppingList(shoppingListId: Int) {
        findNavController().navigate(
            ShoppingListAddItemFragmentDirections.openCreatedShoppingList(
                shoppingListId,
            ),
        )
    }

    /**
     * Called from the image loading callback with the flag that loadWithLoadingAnimation reports.
     */
    fun showTrashIcon(isVisible: Boolean) {
        binding.buttonDeleteImage.setVisible(isVisible)
    }

    /**
     * A multi-select gallery pick uploads only the first URI, and an empty pick uploads nothing; a
     * camera shot uploads its URI directly.
     */
    private fun openPickUpImageDialog() {
        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(
                takeFromGalleryMultipleButton = {
                    it.firstOrNull()?.let { uri -> viewModel.uploadImage(uri) }
                },
                takeFromGalleryButtonText = getString(R.string.choose_from_gallery),
                takeFromCameraButton = { uri -> viewModel.uploadImage(uri) },
            ),
        )
    }

    private fun openBudgetDescriptionDialog() {
        openDescriptionDialog(getString(R.string.budget), getString(R.string.budget_description_dialog))
    }

    private fun openSpentDescriptionDialog() {
        openDescriptionDialog(getString(R.string.spent), getString(R.string.spent_description_dialog))
    }

    /**
     * Only the checked seasons are forwarded, so unchecking all of them sends an empty list to
     * updateSeason.
     */
    private fun openSeasonDialog() {
        PickItemBottomSheetDialog().show(
            childFragmentManager,
        ) { seasons ->
            val updatedSeasons = seasons.filter { it.isChecked }.map { it.season }
            viewModel.updateSeason(updatedSeasons)
        }
    }

    /**
     * The dialog opens only once the view model holds a non-empty category list; otherwise the tap
     * does nothing. Categories are mapped to ChooseItem by id and name, and the picked entry is
     * mapped back to a StuffCategoryItem with its text as the name.
     */
    private fun openCategoryDialog() {
        val categoryItems = viewModel.categoriesList.value?.result
        if (categoryItems.isNullOrEmpty().not()) {
            ChooseItemBottomSheetDialog().show(
                fragmentManager = this.childFragmentManager,
                title = getString(R.string.category),
                items = categoryItems!!.map {
                    ChooseItem(
                        id = it.id,
                        text = it.name,
                    )
                },
                onClickListener = {
                    viewModel.updateCategory(
                        StuffCategoryItem(
                            id = it.id,
                            name = it.text,
                        ),
                    )
                },
            )
        }
    }

    /* Dialogs */
    private fun openDescriptionDialog(title: String, description: String) {
        // Shared by the budget and spent info icons, each of which supplies its own title and
        // text.
        DescriptionBottomSheetDialogFragment().show(
            childFragmentManager,
            title,
            description,
        )
    }

    /* extension functions */
    private fun EditText.clearAndAppendText(newValue: String?) {
        // Null or blank values leave the current text as it is rather than clearing it, so a zero
        // budget in initFieldsValues keeps whatever the field already showed. Replacing the text
        // goes through the field's text watchers.
        if (newValue.isNullOrBlank().not()) {
            this.setText("")
            this.append(newValue)
        }
    }

    companion object {
        /**
         * Keys read by handleArguments; the first is the same key name as the navigation argument
         * used to build the view model.
         */
        const val ARG_EDIT_LIST_ID = "shoppingListId"
        const val ARG_EDIT_ITEM_ID = "wardrobeItemId"
    }
}
