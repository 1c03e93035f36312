/*
 * Drives a screen that either adds a catalog item to the user's wardrobe or edits an existing
 * wardrobe item, depending on screenType. Construction loads the item and the category list. Item
 * data is pushed into the LiveData fields the screen observes. User changes to category, name and
 * image are kept in private fields until onButtonClick sends them through wardrobeUseCase. Each
 * request runs inside BaseViewModel's load, which is given the LiveData that should receive that
 * request's DataModel.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.data.network.request.UpdateWardrobeItemRequest
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

class CatalogNewItemViewModel(
    private val itemId: Int,
    private val screenType: EditScreenTypeEnum,
    private val imageUseCase: ImageUseCase,
    private val wardrobeUseCase: WardrobeUseCase,
) : BaseViewModel() {

    private val mCatalogItem = MutableLiveData<DataModel<CatalogStuffItem>>()
    val catalogItem: LiveData<DataModel<CatalogStuffItem>> = mCatalogItem

    private val mWardrobeItem = MutableLiveData<DataModel<WardrobeDetailedItem>>()
    val wardrobeItem: LiveData<DataModel<WardrobeDetailedItem>> = mWardrobeItem


    /**
     * Stays null until the user picks a category, so editItem sends a null category id if nothing
     * was picked.
     */
    private var selectedCategory: StuffCategoryItem? = null
    val categories = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val currentCategory = MutableLiveData<StuffCategoryItem>()
    private var selectedSeason: List<SeasonEnum>? = null
    val currentSeasons = MutableLiveData<List<SeasonEnum>>()
    /**
     * Null means the name is unchanged. editItem then falls back to currentName, while
     * addItemToWardrobe sends the null as is.
     */
    private var newItemName: String? = null

    private var currentImage: ImageItem? = null

    /**
     * Public season list written by the screen as a serialized array string. Both submit paths
     * parse it; it stays empty until the screen sets it.
     */
    var mySeasons = ""


    val currentName = MutableLiveData<String>()
    val isImageUploaded = MutableLiveData<DataModel<String>>()

    private val mIsItemAdded = MutableLiveData<DataModel<Unit>>()
    val isItemAdded: LiveData<DataModel<Unit>> = mIsItemAdded

    /**
     * Holds 0 until loadCatalogItem succeeds, so adding before the catalog item has loaded targets
     * id 0.
     */
    private var currentCatalogItemId: Int = 0
    val isItemUpdated = MutableLiveData<DataModel<Unit>>()


    /**
     * Filled only by a finished upload. Without an upload, editItem sends a null image id.
     */
    private var selectedImageId: Int? = null

    init {
        mySeasons = ""

        // Only ADD_ITEM_FROM_CATALOG and EDIT_ITEM load anything. Other screen types leave the
        // item LiveData empty.
        loadItem()
        loadCategories()
    }

    fun onButtonClick() {
        when (screenType) {
            EditScreenTypeEnum.ADD_ITEM_FROM_CATALOG -> {
                onAddItemToCatalogClick()
            }
            EditScreenTypeEnum.EDIT_ITEM -> {
                onEditItemClick()
            }
            else -> {}
        }
    }


    /**
     * Ids that are not in the loaded list are ignored. This includes every id while categories are
     * still loading or failed, because then the value or its result is null.
     */
    fun onCategoryChanged(categoryId: Int) {
        val newCategory = categories.value?.result?.find { it.id == categoryId }
        if (newCategory != null) {
            currentCategory.value = newCategory
            selectedCategory = newCategory
        }
    }

    /**
     * Typing the loaded name back resets newItemName to null.
     */
    fun onNameChanged(newItemName: String) {
        if (currentName.value == newItemName) {
            this.newItemName = null
            return
        }
        this.newItemName = newItemName
    }

    /**
     * Images picked here are always uploaded with background removal requested.
     */
    fun setImageBitmap(uri: Uri) {
        uploadImage(uri, true)
    }

    fun setImageData(imageItem: ImageItem) {
        currentImage = imageItem
    }


    private fun addItemToWardrobe() = load(mIsItemAdded) {
        // The seasons picked on screen are held in mySeasons, e.g. ["winter","summer"].
        selectedSeason = mySeasons.uppercase().replace("[", "").replace("]", "").replace("\"", "")
            .split(",").filter { it.isNotBlank() }.map { SeasonEnum.valueOf(it) }
        // Only the name and seasons are sent. The chosen category and image are not part of the
        // add request.
        val body = CatalogBody(
            newItemName,
            selectedSeason
        )
        wardrobeUseCase.addItemToCatalog(currentCatalogItemId, body)
    }

    private fun editItem() = load(isItemUpdated) {
        // Seasons are lowercased here, so ["WINTER"] becomes the array ["winter"]. The add path
        // instead uppercases them and converts them to SeasonEnum constants.
        val newName = newItemName ?: currentName.value
        val newCategoryId = selectedCategory?.id
        // Strip brackets and quotes from the serialized season list before splitting it
        val newSeasons = mySeasons.lowercase()
            .replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .split(",").toTypedArray()
        val newImageId = selectedImageId

        val body =
            UpdateWardrobeItemRequest(newName, newCategoryId, newSeasons, newImageId)
        wardrobeUseCase.updateWardrobeItem(itemId, body)
    }


    /**
     * The LiveData is updated with postValue, which may be called off the main thread. This also
     * records currentCatalogItemId, which the add request needs.
     */
    private fun loadCatalogItem() = load(mCatalogItem) {
        val item = wardrobeUseCase.loadCatalogItem(itemId)
        currentCatalogItemId = itemId
        currentCategory.postValue(item.category)
        currentSeasons.postValue(item.season)
        currentName.postValue(item.name)
        currentImage = item.image
        item
    }

    private fun loadCategories() = load(categories) {
        wardrobeUseCase.loadCategories()
    }

    private fun loadItem() {
        when (screenType) {
            EditScreenTypeEnum.ADD_ITEM_FROM_CATALOG -> {
                loadCatalogItem()
            }
            EditScreenTypeEnum.EDIT_ITEM -> {
                loadWardrobeItem()
            }
            else -> {}
        }
    }


    /**
     * Unlike loadCatalogItem, this leaves currentImage and currentCatalogItemId untouched.
     */
    private fun loadWardrobeItem() = load(mWardrobeItem) {
        val item = wardrobeUseCase.loadWardrobeItem(itemId)
        currentCategory.postValue(item.category)
        currentSeasons.postValue(item.season)
        currentName.postValue(item.name)
        item
    }

    private fun onAddItemToCatalogClick() {
        addItemToWardrobe()
    }

    private fun onEditItemClick() {
        editItem()
    }

    private fun uploadImage(imageUri: Uri, isNeedRemoveBackground: Boolean) {
        // The local uri is published as the Loading payload so the screen can show the picked
        // image before the upload returns. The block's result, the uploaded url, is what load
        // receives.
        isImageUploaded.value = DataModel.Loading(imageUri.toString())
        load(isImageUploaded) {
            val response = imageUseCase.uploadImage(imageUri, isNeedRemoveBackground)
            // Stored for editItem, which sends it as the new image id.
            selectedImageId = response.id
            response.url
        }
    }

}
