/*
 * The fragment is a look editor: a canvas view (clvView) shows the look's items, and a
 * Koin-injected view model holds them. Taps on the screen call view-model methods or open dialogs,
 * bottom sheets and navigation destinations. The view model's LiveData streams then redraw the
 * canvas and show or hide the bottom action bar and the add buttons. A non-zero lookId from the
 * navigation arguments loads an existing look once, and items picked on the categories screen come
 * back as a fragment result and are added.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentCreateLookBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.dialog.CreateLookTransitionBottomSheet
import com.veltania.dressup.ui.dialog.replaceitem.ReplaceLookItemBottomSheet
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.lookbook.createLookCategories.CreateLookCategoriesFragment
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SuperHelper
import com.veltania.dressup.ui.utils.extensions.captureView
import com.veltania.dressup.ui.utils.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateLookFragment : BaseFragment() {

  companion object {
    private const val REPLACE_ITEM_TAG = "ReplaceItemTag"
  }

  /**
   * The delegate inflates the binding with the fragment's layoutInflater and is given the fragment
   * lifecycle; onCreateView only returns its root.
   */
  private val binding: FragmentCreateLookBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
    FragmentCreateLookBinding.inflate(layoutInflater)
  }

  private val viewModel: CreateLookViewModel by viewModel()
  /**
   * A lookId of 0 means a new look; any other value means an existing look is being edited, which
   * drives both loading and the filter directions.
   */
  private val safeArgs by navArgs<CreateLookFragmentArgs>()

  // Ensures the edited look is loaded only once per fragment instance
  private var observerEditLook = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initObservers()
    // onViewCreated can run again for the same fragment instance when its view is recreated, so
    // without this flag loadLook would run again and replace the items being edited.
    if (!observerEditLook) {
      observerEditLook = true
      if (safeArgs.lookId != 0) {
        viewModel.loadLook(safeArgs.lookId)
      }
    }
  }

  private fun openCategories() =
    findNavController().navigate(
      CreateLookFragmentDirections.openCategories()
    )

  private fun openCategoryDialog(stuffCategoryItem: StuffCategoryItem) {
    val bottomSheet = ReplaceLookItemBottomSheet.newInstance(stuffCategoryItem)
    // The item chosen in the sheet is handed to viewModel.replaceItem.
    bottomSheet.setClickListener { stuffItem ->
      viewModel.replaceItem(stuffItem)
    }
    bottomSheet.show(childFragmentManager, REPLACE_ITEM_TAG)
  }

  /**
   * The positive button, labelled cancel, only dismisses; the negative button, labelled close,
   * navigates up and leaves the editor.
   */
  private fun showExitDialog(fragment: Fragment) {
    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme)
      .setTitle(R.string.create_look_exit_title)
      .setMessage(R.string.create_look_exit_desc)
      .setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
      .setNegativeButton(R.string.close) { dialog, _ ->
        fragment.findNavController().navigateUp()
        dialog.dismiss()
      }
      .show()
  }

  private fun showUnSuccessDialog(fragment: Fragment) {
    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme)
      .setTitle(R.string.create_look_not_success_title)
      .setPositiveButton(R.string.next) { dialog, _ ->
        dialog.dismiss()
      }
      .show()
  }

  /**
   * getCreateLookData gets true when editing (lookId != 0), and the same lookId is forwarded, so
   * the filter screen receives both.
   */
  private fun navigateToLookBookFilter() {
    val directions = CreateLookFragmentDirections.openLookbookFilter()
      .setCreateLookData(viewModel.getCreateLookData(safeArgs.lookId != 0))
      .setLookId(safeArgs.lookId)

    findNavController().navigate(directions)
  }


  private fun openLookBookOnBoarding() =
    findNavController().navigate(
      CreateLookFragmentDirections.openOnboarding(
        OnboardingEntity.LOOKBOOK,
        false,
        false
      )
    )

  private fun showDownloadImageDialog() {
    // Selection markers are hidden before the capture so they are not in the saved image; the
    // short delay lets the canvas redraw first.
    binding.clvView.hideSelection(hide = true)

    SuperHelper.simpleDelay(.05) {
      if (viewModel.isLookNotEmpty()) {
        val screenShot = binding.clvView.captureView(requireActivity())

        val imageDownloadFragment =
          ImageDownloadFragment.newInstance("", "", screenShot) {
            // Once the download dialog calls back, the selection markers are shown again after
            // another short delay.
            SuperHelper.simpleDelay(.05) {
              binding.clvView.hideSelection(hide = false)
            }
          }

        imageDownloadFragment.show(parentFragmentManager)
      }
    }
  }

  private fun showChangeItemPositionDialog() {
    // Each of the four callbacks maps to one reorder method on the view model.
    CreateLookTransitionBottomSheet().also { bottomSheet ->
      bottomSheet.show(
        fragmentManager = childFragmentManager,
        moveForwardCallback = {
          viewModel.moveToForward()
        },
        moveBackCallback = {
          viewModel.moveToBack()
        },
        moveToForegroundCallback = {
          viewModel.moveToForeground()
        },
        moveToBackgroundCallback = {
          viewModel.moveToBackground()
        }
      )
    }
  }

  private fun initViews() {
    binding.ivAdd.setOnClickListener {
      // The filter screen is opened only when the look has items; otherwise a dialog says the look
      // could not be made.
      if (viewModel.isLookNotEmpty()) {
        navigateToLookBookFilter()
      } else {
        showUnSuccessDialog(this)
      }
    }
    binding.tvTitle.setOnClickListener { openLookBookOnBoarding() }
    binding.ivClose.setOnClickListener { showExitDialog(this) }
    binding.flPlus.setOnClickListener { openCategories() }
    binding.flPlusBottom.setOnClickListener { openCategories() }
    binding.ivDownload.setOnClickListener { showDownloadImageDialog() }
    binding.tvDelete.setOnClickListener { viewModel.deleteItem() }
    binding.tvDuplicate.setOnClickListener { viewModel.duplicateItem() }
    binding.tvPosition.setOnClickListener { showChangeItemPositionDialog() }
    binding.tvReplace.setOnClickListener {
      // This needs currentItems to contain a selected item, otherwise the !! throws; the action
      // bar holding this button is only made visible while there is a selection.
      val category = viewModel.currentItems.value!!.find { it.isSelected }!!.originItem.category
      openCategoryDialog(category)
    }
    // Selection changes on the canvas are reported to the view model so that it can update its
    // selection state.
    binding.clvView.setSelectedChangeListener {
      viewModel.onSelectedChanged()
    }
  }

  private fun initObservers() {
    setFragmentResultListener(CreateLookCategoriesFragment.REQUEST_CODE) { requestKey, _ ->
      if (requestKey == CreateLookCategoriesFragment.REQUEST_CODE) {
        viewModel.addItems()
      }
    }
    viewModel.hasSelected.observe(viewLifecycleOwner) { hasSelected ->
      binding.llBottomActions.setVisible(hasSelected)
    }
    viewModel.shouldNavigateUp.observe(viewLifecycleOwner) { shouldNavigateUp ->
      if (shouldNavigateUp == true) {
        findNavController().navigateUp()
      }
    }
    // findSelectedIndex returns -1 when nothing is selected. With no items the large plus button
    // is shown and the bottom bar is hidden; with one or more items it is the other way round.
    viewModel.currentItems.observe(viewLifecycleOwner) {
      binding.llBottomActions.setVisible(binding.clvView.findSelectedIndex() != -1)
      binding.svBottom.setVisible(it.isNotEmpty())
      binding.flPlus.setVisible(it.isEmpty())
      binding.clvView.setEntities(it, viewModel.isMoveOrDelete)
      // isMoveOrDelete is reset right after setEntities reads it, so only this one update is
      // treated as a move or delete.
      viewModel.isMoveOrDelete = false
    }
    // LiveData sends its last value again to a new observer, so the flag is reset after clearing;
    // otherwise a recreated view would be cleared again.
    viewModel.shouldClearViews.observe(viewLifecycleOwner) {
      if (it == true) {
        binding.clvView.clearViews()
        viewModel.updateShouldClearViewState()
      }
    }
  }
}
