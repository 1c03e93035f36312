/*
 * Drives the screen that adds several wardrobe items from picked image URIs. On creation it loads
 * the categories, sets the title and button state for the first item, and starts uploading the
 * current image. AddItemHelper keeps the per-item edits, and every edit is followed by
 * updateState, which rebuilds the "n of m" title and the button label, back visibility and enabled
 * flag. The result screen receives the helper's item list, from which entries can then be removed.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.R
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.ButtonState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WardrobeAddItemsViewModel(
    private val uriList: List<Uri>,
    private val wardrobeUseCase: WardrobeUseCase,
    private val resourceProvider: ResourceProvider,
    private val imageUseCase: ImageUseCase,
) : BaseViewModel() {

    /**
     * Season selection set by the screen before updateItemSeason is called, which requires it to
     * be non-null.
     */
    var mySeasons: List<SeasonEnum>? = null
    private var uploadingJob: Job? = null

    private val _categoriesList =
        MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val categoriesList: LiveData<DataModel<List<StuffCategoryItem>>> = _categoriesList

    private val _screenTitleText =
        MutableLiveData<String>()
    val screenTitleText: LiveData<String> = _screenTitleText

    private val _buttonState = MutableLiveData<ButtonState>()
    val buttonState: LiveData<ButtonState> = _buttonState

    private val _stuffItemsList = MutableLiveData<List<AddItemBody>>()
    val stuffItemsList: LiveData<List<AddItemBody>> = _stuffItemsList

    /**
     * The init block reaches this through updateState, so the helper is created while the view
     * model is being built.
     */
    val addItemHelper by lazy { AddItemHelper(uriList) }

    init {
        loadCategories()
        updateState()
        uploadImages()
    }

    fun onNavigateResultScreen() {
        _stuffItemsList.value = addItemHelper.userItemsList
    }

    fun onRemoveItemFromResultList(item: AddItemBody) {
        // Entries are compared by equality, so every entry equal to item is dropped; if the list
        // was never set it stays null.
        _stuffItemsList.value = _stuffItemsList.value?.filter { item != it }
    }

    private fun updateButtonState(currentItemNumber: Int, allItemsSize: Int) {
        _buttonState.value = configureButtonState(
            currentItemNumber,
            allItemsSize,
            addItemHelper.isAllFieldsFilled(),
        )
    }

    private fun updateTitleState(currentItemNumber: Int, allItemsSize: Int) {
        _screenTitleText.value = resourceProvider.getString(
            R.string.stuff_item_one_of_count,
            currentItemNumber,
            allItemsSize
        )
    }

    fun updateItemName(newName: String?) {
        addItemHelper.updateName(newName)
        updateState()
    }

    fun updateItemCategory(categoryId: Int) {
        // If the categories have no result yet or no entry has that id, nothing changes and the
        // state is not refreshed.
        val category =
            categoriesList.value?.result?.find { it.id == categoryId } ?: return
        addItemHelper.updateCategory(category)
        updateState()
    }

    fun updateItemSeason() {
        addItemHelper.updateSeason(mySeasons!!)
        updateState()
    }

    fun updateState() {
        // Turns the zero-based position and the last index into one-based numbers: position 1 of
        // three URIs gives 2 and 3.
        val currentItemNumber = addItemHelper.currentItemPosition + 1
        val allItemsSize = addItemHelper.itemListSize + 1
        updateButtonState(currentItemNumber, allItemsSize)
        updateTitleState(currentItemNumber, allItemsSize)
    }

    fun stopUploading() {
        // After cancelling, the upload state is set to success with the item's stored image, or
        // one built from the URI alone, so observers leave the loading state.
        uploadingJob?.cancel()
        val entity =
            addItemHelper.userItemsList[addItemHelper.currentItemPosition]
        val uri = uriList[addItemHelper.currentItemPosition]
        addItemHelper.isImageUpload().value =
            DataModel.Success(entity.image ?: AddItemBody.Image(null, uri, null))
    }

    fun uploadImages() {
        // Only the image at the current position is uploaded; the loading value already carries
        // its local URI.
        val uri = uriList[addItemHelper.currentItemPosition]
        addItemHelper.isImageUpload().value =
            DataModel.Loading(AddItemBody.Image(null, uri, null))
        uploadingJob = load(addItemHelper.isImageUpload()) {
            val result = imageUseCase.uploadImage(uri, true)
            val entity = AddItemBody.Image(result.id, uri, result.url)
            // The helper's LiveData are set through value, which requires the main thread, so the
            // update switches there before the entity is returned to load.
            withContext(Dispatchers.Main) {
                addItemHelper.updateImage(entity)
                updateState()
            }
            entity
        }
    }

    private fun loadCategories() {
        load(_categoriesList) {
            wardrobeUseCase.loadCategories()
        }
    }

    private fun configureButtonState(
        currentItemNumber: Int,
        allItemsSize: Int,
        isAllFieldsFilled: Boolean,
    ): ButtonState {
        val addItemString = when {
            // The label depends on whether items remain: 2 of 3 gives add_and_continue, and 3 of 3
            // gives add_and_finish; the back button shows from item 2 on.
            currentItemNumber < allItemsSize -> {
                R.string.add_and_continue
            }
            else -> {
                R.string.add_and_finish
            }
        }
        return ButtonState(
            titleText = resourceProvider.getString(addItemString),
            isBackButtonVisible = currentItemNumber > 1,
            isEnabled = isAllFieldsFilled
        )
    }

}
