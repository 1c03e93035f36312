/*
 * Lets the user add an item from the catalog or edit an existing item, showing its image, name,
 * category and seasons and passing each edit to CatalogNewItemViewModel. The screen type from the
 * navigation arguments decides whether the category is locked behind a help icon or can be picked,
 * and whether the photo can be replaced. onCreateView sets up the views, subscribes to the view
 * model's LiveData and then attaches listeners, so the fields are filled from the view model while
 * user input flows back into it. Season choice goes through the shared CreateLookViewModel, and a
 * successful add is reported to the shared WardrobeViewModel after navigating up.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.BlurTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.databinding.FragmentCatalogNewItemBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.ChooseItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.PickItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.DescriptionBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CatalogNewItemFragment : BaseFragment() {

    private val safeArgs: CatalogNewItemFragmentArgs by navArgs()

    /**
     * The binding is tied to the fragment lifecycle and inflated from the fragment's own
     * layoutInflater, not from the inflater passed to onCreateView.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentCatalogNewItemBinding.inflate(layoutInflater)
    }

    /**
     * itemId and screenType are read straight from the arguments bundle, the same values safeArgs
     * exposes, and handed to the view model in this order.
     */
    private val viewModel: CatalogNewItemViewModel by viewModel {
        parametersOf(
            CatalogNewItemFragmentArgs.fromBundle(requireArguments()).itemId,
            CatalogNewItemFragmentArgs.fromBundle(requireArguments()).screenType
        )
    }

    /**
     * Both view models are activity-scoped, so what is set on them here can still be read by other
     * screens after this fragment is gone.
     */
    private val lookViewModel: CreateLookViewModel by sharedViewModel()
    private val wardrobeViewModel: WardrobeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The loader and its title start hidden and are later shown only while the isImageUploaded
        // state is loading.
        binding.loader.setVisible(false)
        binding.textViewLoadingTitle.setVisible(false)
        // In catalog mode the category field is disabled, so the click listener attached in
        // initListeners does not fire, and the end icon opens a help sheet instead of the picker.
        if (safeArgs.screenType == EditScreenTypeEnum.ADD_ITEM_FROM_CATALOG) {
            binding.wardrobeCategoryAutoCompleteTextView.isEnabled = false
            binding.wardrobeCategoryTextInput.setEndIconDrawable(R.drawable.ic_question)
            binding.wardrobeCategoryTextInput.setEndIconOnClickListener {
                DescriptionBottomSheetDialogFragment().show(
                    childFragmentManager,
                    getString(R.string.category),
                    getString(R.string.category_hint)
                )
            }
        } else {
            binding.wardrobeCategoryTextInput.setEndIconOnClickListener {
                openSelectCategoryDialog()
            }
        }
        binding.buttonReplacePhoto.setVisible(safeArgs.screenType == EditScreenTypeEnum.EDIT_ITEM)
        // buttonName is a string resource id, so the label changes with the screen type chosen by
        // the caller.
        binding.buttonAddItem.setText(resources.getString(safeArgs.buttonName))
        subscribeToViewModel()
        initListeners()
        return binding.root
    }

    private fun initListeners() {
        binding.edittextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string. setText from the currentName
                // observer also fires this watcher, so the view model hears back the name it just
                // published.
                viewModel.onNameChanged(s?.toString() ?: "")
            }
        })

        binding.wardrobeCategoryAutoCompleteTextView.setOnClickListener {
            openSelectCategoryDialog()
        }
        binding.wardrobeSeasonAutoCompleteTextView.setOnClickListener {
            openSelectSeasonDialog()
        }
        binding.wardrobeSeasonTextInput.setEndIconOnClickListener {
            openSelectSeasonDialog()
        }
        binding.buttonAddItem.setOnClickListener {
            viewModel.onButtonClick()
        }
        binding.buttonReplacePhoto.setOnClickListener {
            openPickUpImageDialog()
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun openSelectCategoryDialog() {
        // Categories may not be loaded yet. When the value is null or the list is empty, the tap
        // does nothing and no dialog opens.
        val categoryItems: List<StuffCategoryItem>? = viewModel.categories.value?.result
        if (categoryItems?.isNotEmpty() == true) {
            ChooseItemBottomSheetDialog()
                .show(childFragmentManager, getString(R.string.category),
                    categoryItems.map { ChooseItem(it.id, it.name) }) {
                    // Only the id is sent back. The field text changes only when currentCategory
                    // emits.
                    viewModel.onCategoryChanged(it.id)
                }
        }
    }

    private fun openSelectSeasonDialog() {
        PickItemBottomSheetDialog()
            .show(childFragmentManager) { checkboxes ->
                val selectedSeasons = checkboxes.filter { it.isChecked }
                // The checked boxes are converted by the look view model. The field shows their
                // titles joined by ", ", so two checked boxes give "A, B", and none gives an empty
                // field.
                viewModel.mySeasons = lookViewModel.getSelectedSeasons(selectedSeasons)
                binding.wardrobeSeasonAutoCompleteTextView.setText(
                    selectedSeasons.joinToString(", ") {
                        it.title
                    }
                )
            }
    }

    /**
     * Gallery and camera results are handled the same way: the view model gets the Uri, and the
     * image view previews it at once.
     */
    private fun openPickUpImageDialog() {
        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(
                takeFromGalleryButton = { uri: Uri ->
                    viewModel.setImageBitmap(uri)
                    binding.imageView.apply {
                        load(uri)
                    }
                },
                takeFromCameraButton = { uri: Uri ->
                    viewModel.setImageBitmap(uri)
                    binding.imageView.apply {
                        load(uri)
                    }
                },
                title = resources.getString(R.string.replace_photo)
            )
        )
    }

    private fun subscribeToViewModel() {
        with(viewModel) {
            // Only a successful load is used. The item's image data is stored in the view model
            // and its URL is shown, and an item without an image leaves the view unchanged.
            catalogItem.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Success) {
                    val item = dataModel.value as CatalogStuffItem
                    item.image?.let {
                        viewModel.setImageData(it)
                        binding.imageView.load(it.url)
                    }
                }
            }
            wardrobeItem.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Success) {
                    val item = dataModel.value as WardrobeDetailedItem
                    binding.imageView.load(item.image?.url)
                }
            }
            // The screen navigates up first, then posts the success text on the shared wardrobe
            // view model so the screen underneath can show it.
            isItemAdded.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Success) {
                    findNavController().navigateUp()
                    wardrobeViewModel.setSuccessDialog(getString(R.string.success_dialog_text_add_one_item))
                }
            }
            // Visibility follows isLoading for every state. The loading state carries a cached
            // local Uri string, shown blurred until the success value replaces it.
            isImageUploaded.observe(viewLifecycleOwner) { dataModel ->
                binding.loader.setVisible(dataModel.isLoading)
                binding.textViewLoadingTitle.setVisible(dataModel.isLoading)
                if (dataModel is DataModel.Loading) {
                    // Show the local image blurred while it is being uploaded
                    binding.imageView.load(Uri.parse(dataModel.cache)) {
                        transformations(BlurTransformation(requireContext(), Constants.BLUR_RADIUS, Constants.BLUR_SAMPLING))
                    }
                } else if (dataModel is DataModel.Success) {
                    binding.imageView.load(dataModel.value)
                }
            }
            isItemUpdated.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Success) {
                    // After a successful update it goes to the item screen with the same itemId
                    // instead of simply popping back.
                    findNavController().navigate(
                        CatalogNewItemFragmentDirections.backToItem(safeArgs.itemId)
                    )
                }
            }
            currentName.observe(viewLifecycleOwner) {
                binding.edittextName.setText(it)
            }
            // For display, names are lowercased and joined, then the four English season words are
            // swapped for Russian labels, so WINTER and SUMMER show as "Зима, Лето".
            currentSeasons.observe(viewLifecycleOwner) { seasons ->
                binding.wardrobeSeasonAutoCompleteTextView.setText(
                    seasons.joinToString(", ") { it.name.lowercase() }
                        .replace("autumn", "Осень")
                        .replace("winter", "Зима")
                        .replace("spring", "Весна")
                        .replace("summer", "Лето")
                )
                // Seasons are passed on as a JSON-like array of lowercase names
                viewModel.mySeasons = seasons.joinToString("\",\"", "[\"", "\"]") { season ->
                    season.name.lowercase()
                }
            }
            // This is the only place the category field text is set.
            currentCategory.observe(viewLifecycleOwner) {
                binding.wardrobeCategoryAutoCompleteTextView.setText(it.name)
            }
        }
    }
}
