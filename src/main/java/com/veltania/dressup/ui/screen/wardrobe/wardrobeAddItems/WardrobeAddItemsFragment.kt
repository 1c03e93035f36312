/*
 * Drives a paged screen where the user gives each picked wardrobe image a name, a category and
 * seasons, one item per page. User input goes to a view model scoped to the add-items navigation
 * graph, so every page of the flow shares one state. The fragment renders the LiveData that state
 * exposes: image and upload progress, title, button state, name and category. Moving forward
 * re-navigates to this same destination or to the result screen, then uploads when the current
 * item's image has no id. Back presses step to the previous item before navigating up.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.BlurTransformation
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentWardrobeAddItemsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.ChooseItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.PickItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.ChooseItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.ButtonState
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class WardrobeAddItemsFragment : BaseFragment() {

    private val binding: FragmentWardrobeAddItemsBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentWardrobeAddItemsBinding.inflate(layoutInflater)
    }

    /**
     * Scoping to navigation_add_items_flow means the self-navigations between pages reuse one view
     * model instance. Its parameter is the safe-args image URIs converted to a list, or null when
     * none were passed.
     */
    private val viewModel: WardrobeAddItemsViewModel by koinNavGraphViewModel(R.id.navigation_add_items_flow) {
        val safeArgs = WardrobeAddItemsFragmentArgs.fromBundle(requireArguments())
        parametersOf(safeArgs.imagesUri?.toList())
    }

    /**
     * The callback is enabled from creation, so while registered it takes every system back press
     * and sends it through page stepping instead of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateOnPrevPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback sits on the activity's dispatcher, which outlives this view, so it is
        // removed here and added again on each onCreateView.
        backPressedCallback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initListeners()
        subscribeToViewModel()
        overrideBackPress()
        return binding.root
    }

    private fun initListeners() = with(binding) {
        buttonClose.setOnClickListener { popToBottomBar() }
        buttonAddItem.setOnClickListener { navigateToNextItem() }
        buttonItemBack.setOnClickListener { navigateOnPrevPage() }
        layoutCategory.setEndIconOnClickListener { openSelectCategoryDialog() }
        layoutSeason.setEndIconOnClickListener { openSelectSeasonDialog() }
        autoCompleteCategory.setOnClickListener { openSelectCategoryDialog() }
        autoCompleteSeason.setOnClickListener { openSelectSeasonDialog() }
        // Only afterTextChanged does work, pushing the whole text as the item name on every edit;
        // the other two lambdas are no-ops.
        edittextName.addTextChangedListener(
            onTextChanged = { text: CharSequence?, _: Int, _: Int, _: Int -> },
            beforeTextChanged = { text: CharSequence?, start: Int, count: Int, after: Int -> },
            afterTextChanged = { text: Editable? -> viewModel.updateItemName(text.toString()) }
        )
    }

    private fun subscribeToViewModel() = with(viewModel) {
        // A null category clears the field.
        addItemHelper.currentCategory.observe(viewLifecycleOwner) { category ->
            binding.autoCompleteCategory.setText(category?.name)
        }
        // While loading, the cached local image is shown blurred under a spinner; success replaces
        // it with the remote url, and an error shows a message. Other states are ignored.
        addItemHelper.isImageUpload().observe(viewLifecycleOwner) { image ->
            when (image) {
                is DataModel.Loading -> {
                    toggleImageLoadingAnimation(true)
                    loadImageWithBlur(image.cache)
                }
                is DataModel.Success -> {
                    toggleImageLoadingAnimation(false)
                    binding.imageView.load(image.value.url)
                }
                is DataModel.Error -> {
                    showErrorMessage(
                        image.error.message.toString(),
                        binding.linearRoot,
                    )
                    toggleImageLoadingAnimation(false)
                }
                else -> {}
            }
        }
        screenTitleText.observe(viewLifecycleOwner) { text ->
            binding.textViewCurrentItemPos.text = text
        }
        buttonState.observe(viewLifecycleOwner) { state ->
            updateButtonsState(state!!)
        }
        addItemHelper.currentImage.observe(viewLifecycleOwner) { image ->
            // A remote url takes priority; the local uri is shown only when there is none
            val isUrlImageLoading = image?.url?.let {
                binding.imageView.load(it)
            } != null
            if (!isUrlImageLoading) binding.imageView.setImageURI(image?.uri)
        }
        addItemHelper.currentName.observe(viewLifecycleOwner) { name ->
            val isTextBlank = binding.edittextName.text.isNullOrBlank()
            // The stored name is written only into an empty field, so an emission never overwrites
            // typed text. The caret then moves to the end: a stored "Coat" puts it at 4. This
            // setText also fires the text watcher, which sends the same name back to the view
            // model.
            if (isTextBlank) {
                binding.edittextName.setText(name)
                binding.edittextName.setSelection(binding.edittextName.text?.length ?: 0)
            }
        }
    }

    private fun loadImageWithBlur(image: AddItemBody.Image?) {
        binding.imageView.load(image?.uri) {
            transformations(BlurTransformation(context = requireContext(), radius = Constants.BLUR_RADIUS, sampling = Constants.BLUR_SAMPLING))
        }
    }

    private fun toggleImageLoadingAnimation(isEnabled: Boolean) = with(binding) {
        loader.setVisible(isEnabled)
        textViewLoadingTitle.setVisible(isEnabled)
    }

    private fun updateButtonsState(newButtonState: ButtonState) {
        binding.apply {
            buttonAddItem.isEnabled = newButtonState.isEnabled
            buttonAddItem.text = newButtonState.titleText
            buttonItemBack.setVisible(newButtonState.isBackButtonVisible)
        }
    }

    private fun openSelectCategoryDialog() {
        // The dialog opens from an observer of categoriesList, so it appears once the list holds a
        // value. Picking an entry passes that entry's id to updateItemCategory.
        viewModel.categoriesList.observe(viewLifecycleOwner) { categories ->
            ChooseItemBottomSheetDialog().show(
                items = categories.result!!.map { ChooseItem(id = it.id, text = it.name) },
                fragmentManager = childFragmentManager,
                title = getString(R.string.category)
            ) { viewModel.updateItemCategory(it.id) }
        }
    }

    private fun openSelectSeasonDialog() {
        PickItemBottomSheetDialog().show(
            fragmentManager = childFragmentManager,
        ) { checkList: List<FilterEntity.SeasonCheckbox> ->
            viewModel.mySeasons = checkList
                .filter { it.isChecked }
                .map { it.season }
            binding.autoCompleteSeason.setText(viewModel.mySeasons!!.joinToString { getString(it.resString) })
            viewModel.updateItemSeason()
        }
    }

    private fun navigateToNextItem(){
        // goToNextPage returning false means there is no next item, so the flow goes to the result
        // screen. Otherwise this destination is opened again for the new item, and state is
        // refreshed with any running upload stopped. checkAndUpload runs in both branches.
        val isLastItem = !viewModel.addItemHelper.goToNextPage()
        if (isLastItem) {
            viewModel.onNavigateResultScreen()
            val action = WardrobeAddItemsFragmentDirections.openWardrobeAddItemsResult()
            findNavController().navigate(action)
        } else {
           val action = WardrobeAddItemsFragmentDirections.actionWardrobeAddItemsFragmentSelf()
           findNavController().navigate(action)
           viewModel.updateState()
           viewModel.stopUploading()
        }
        checkAndUpload()
    }

    private fun checkAndUpload() {
        // This reads the item at the position that the page change just set. An upload starts when
        // that item has no image or its image has no id.
        val currentItem = viewModel.addItemHelper.run { userItemsList[currentItemPosition] }
        if (currentItem.image?.id == null) {
            viewModel.uploadImages()
        }
    }

    private fun overrideBackPress(){
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun navigateOnPrevPage() {
        // The view model state is refreshed only when a previous item exists. navigateUp runs
        // either way, so on the first item it leaves this page.
        if (viewModel.addItemHelper.goToPrevPage())  {
            viewModel.updateState()
            viewModel.stopUploading()
        }
        findNavController().navigateUp()
    }

    private fun popToBottomBar() {
        // Passing false keeps bottomNavBarFragment on the stack and pops every destination above
        // it.
        findNavController().popBackStack(R.id.bottomNavBarFragment, false)
    }
}
