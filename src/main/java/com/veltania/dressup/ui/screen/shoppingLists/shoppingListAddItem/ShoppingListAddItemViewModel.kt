/*
 * ViewModel for a screen that either creates a shopping-list item or edits an existing one,
 * depending on whether setEditItemState receives both ids. The name, budget, spent, category,
 * season, image id and link list are gathered from the UI, and onAddItemClick sends them either as
 * a new item for listId or as an update to the edited item. Links are created or removed on the
 * server right away through linksUseCase, but they are attached to the item only when it is saved.
 * Results reach the UI through the DataModel LiveData fields that each load call is given.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListWardrobeItemRequest
import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem
import com.veltania.dressup.data.network.response.shoppingList.toUI
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.links.LinksUseCase
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingListAddItemViewModel(
    private val listId: Int,
    private val imageUseCase: ImageUseCase,
    private val wardrobeUseCase: WardrobeUseCase,
    private val shoppingListUseCase: ShoppingListUseCase,
    private val resourceProvider: ResourceProvider,
    private val linksUseCase: LinksUseCase
) : BaseViewModel() {

    /**
     * These three fields are set only by setEditItemState and decide which branch onAddItemClick
     * takes.
     */
    private var inEditMode: Boolean = false
    private var editableItemId: Int? = null
    private var editableListId: Int? = null

    var name: String? = null
        private set
    var spent: Int? = null
        private set
    var budget: Int? = null
        private set

    val category = MutableLiveData<StuffCategoryItem>()
    val season = MutableLiveData<List<SeasonEnum>>()
    var categoriesList = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val isButtonEnabled = MutableLiveData<Boolean>()
    val isImageUploaded = MutableLiveData<DataModel<String?>>()
    /**
     * Starts from the loaded item's image, is replaced by an upload, is cleared by delete, and is
     * sent as imageId on save.
     */
    private var selectedImageId: Int? = null
    /**
     * Links the edited item already had when it was loaded; only links added since are attached on
     * save.
     */
    private var attachedLinkIds: Set<Int> = emptySet()
    val links = MutableLiveData<List<LinkEntity>>(listOf())
    val addLinkDialogEvent = MutableLiveData(false)
    val isLinkAdded = MutableLiveData<DataModel<Unit>>()
    val isLinkRemoved = MutableLiveData<DataModel<Unit>>()
    val isLinksAttached = MutableLiveData<DataModel<Unit>>()
    val isItemAdded = MutableLiveData<DataModel<Int>>()
    val isItemLoaded = MutableLiveData<DataModel<ShoppingWardrobeItem?>>()
    val isItemChangesUploaded = MutableLiveData<DataModel<Int>>()
    val buttonTitle = MutableLiveData<String>()

    /**
     * The button starts disabled because name is still null, and the category list starts loading
     * as soon as the ViewModel is constructed.
     */
    init {
        buttonTitle.value = resourceProvider.getString(R.string.add_to_shopping_list)
        updateButtonState()
        loadCategories()
    }

    /**
     * Both ids must be non-null to switch to edit mode; otherwise the screen stays in add mode
     * with the add title.
     */
    fun setEditItemState(editableListId: Int?, id: Int?) {
        if (editableListId != null && id != null) {
            inEditMode = true
            this.editableItemId = id
            this.editableListId = editableListId
            loadItemToEdit(editableListId, id)
            buttonTitle.value = resourceProvider.getString(R.string.save)
        }
    }

    private fun loadItemToEdit(listId: Int, itemId: Int) {
        // If the item comes back null, the block returns null early and no field or form value is
        // filled.
        load(isItemLoaded) {
            val item = shoppingListUseCase.loadShoppingListWardrobeItem(listId, itemId)
                ?: return@load null
            // The stored image stays on the item unless it is replaced or deleted.
            selectedImageId = item.image?.id
            // A null linksList gives an empty set, so every link on the screen would be attached
            // on save.
            attachedLinkIds = item.linksList?.map { it.id }?.toSet().orEmpty()
            // The update calls set LiveData through .value, which must happen on the main thread,
            // so they run inside withContext(Dispatchers.Main).
            withContext(Dispatchers.Main) {
                updateName(item.name)
                updateBudget(item.budget)
                updateCategory(item.category)
                updateSeason(item.season)
                updateSpent(item.spent)
                // Reports the stored image URL through isImageUploaded as a Success, the same
                // shape an upload produces.
                loadModel(isImageUploaded) {
                    DataModel.Success(item.image?.url)
                }
                links.postValue(item.linksList?.toUI())
                updateButtonState()
            }
            return@load item
        }
    }

    fun updateName(newName: String?) {
        name = newName
        updateButtonState()
    }

    /**
     * Applies only a category equal to one in the loaded categories list; a null or unknown
     * category leaves the current selection unchanged. Before the categories have loaded, the
     * given category is taken as it is.
     */
    fun updateCategory(stuffCategory: StuffCategoryItem?) {
        val categories = categoriesList.value?.result
        val existingCategory = (if (categories == null) stuffCategory else categories.find {
            it == stuffCategory
        }) ?: return
        category.value = existingCategory
    }

    fun updateSeason(newSeasonEnum: List<SeasonEnum>?) {
        season.value = newSeasonEnum
    }

    fun updateBudget(newBudget: Int?) {
        budget = newBudget
    }

    fun updateSpent(newSpent: Int?) {
        spent = newSpent
    }

    fun uploadImage(imageUri: Uri) {
        // The pending state carries the local uri string, so the UI has something to show before
        // the upload finishes.
        isImageUploaded.value = DataModel.Loading(imageUri.toString())
        load(isImageUploaded) {
            val response = imageUseCase.uploadImage(imageUri, false)
            selectedImageId = response.id
            response.url
        }
    }

    /**
     * Only clears the selection locally; the next save sends imageId as null.
     */
    fun onDeleteImageClick() {
        isImageUploaded.value = DataModel.Success(null)
        selectedImageId = null
    }

    /**
     * A name of "  " counts as blank, so it keeps the button disabled.
     */
    private fun updateButtonState() {
        isButtonEnabled.value = !name.isNullOrBlank()
    }

    private fun loadCategories() {
        load(categoriesList) {
            wardrobeUseCase.loadCategories()
        }
    }

    /**
     * name!! relies on the button being enabled only when name is non-blank.
     */
    fun onAddToShoppingListClick() {
        addToShoppingList(
            shoppingListId = listId,
            name = name!!,
            budget = budget,
            spent = spent,
            categoryId = category.value?.id,
            season = season.value,
            imageId = selectedImageId
        )
    }

    /**
     * In edit mode, editableListId and editableItemId were both set by setEditItemState, which the
     * !! relies on.
     */
    fun onAddItemClick() {
        if (inEditMode) {
            saveItemChanges(
                listId = editableListId!!,
                itemId = editableItemId!!,
                name = name!!,
                budget = budget,
                spent = spent,
                categoryId = category.value?.id,
                season = season.value,
                imageId = selectedImageId
            )
        } else {
            onAddToShoppingListClick()
        }
    }

    private fun saveItemChanges(
        listId: Int, itemId: Int, name: String, budget: Int? = 0, spent: Int? = 0,
        categoryId: Int?, season: List<SeasonEnum>?, imageId: Int?
    ) {
        // The item update is sent first, so new links are attached only after it succeeds.
        load(isItemChangesUploaded) {
            shoppingListUseCase.changeWardrobeItem(
                listId = listId, itemId = itemId,
                requestBody = UpdateShoppingListWardrobeItemRequest(
                    name = name, budget = budget, spent = spent,
                    categoryId = categoryId, season = season, imageId = imageId
                )
            )

            // Only LinkEntity.Link entries not attached before are attached, one call each, after
            // the item update. A failing call skips the remaining links, but the item changes
            // already sent stay.
            links.value?.filterIsInstance<LinkEntity.Link>()?.filter { it.id !in attachedLinkIds }?.forEach { link ->
                shoppingListUseCase.addLinkToWardrobeItem(
                    listId = listId, itemId = itemId, linkId = link.id
                )
            }
            // The list id is the block's result, matching the Int type of isItemChangesUploaded.
            listId
        }
    }

    private fun addToShoppingList(
        shoppingListId: Int, name: String, budget: Int? = 0,
        spent: Int? = 0, categoryId: Int?, season: List<SeasonEnum>?, imageId: Int?
    ) {
        // The new item's id exists only in the response, so links can be attached only after the
        // item is created.
        load(isItemAdded) {
            val itemResponse = shoppingListUseCase.addItemToShoppingList(
                listId = shoppingListId,
                body = AddItemToShoppingListRequest(
                    name = name, budget = budget, spent = spent,
                    categoryId = categoryId, season = season, imageId = imageId
                )
            )
            // Unlike in edit mode, every LinkEntity.Link entry is attached to the new item, one
            // call each.
            links.value?.filterIsInstance<LinkEntity.Link>()?.forEach { link ->
                shoppingListUseCase.addLinkToWardrobeItem(
                    listId = listId, itemId = itemResponse.id,
                    linkId = link.id
                )
            }
            // The target list id is the block's result for isItemAdded.
            shoppingListId
        }
    }

    fun onAddLinkClick() {
        // At most three links are allowed; with three or more the dialog event is not raised.
        if ((links.value?.size ?: 0) < 3) {
            addLinkDialogEvent.postValue(true)
        }
    }

    fun clearAddLinkDialogEvent() {
        addLinkDialogEvent.value = false
    }

    /**
     * The entered text goes straight to uploadLink, which ignores text without a scheme.
     */
    fun onAddLinkDialogFinish(url: String) {
        uploadLink(url)
    }

    private fun uploadLink(url: String) {
        if (url.contains("http://") || url.contains("https://")) {
            load(isLinkAdded) {
                // Drop any text in front of the last URL scheme
                val correctedUrl = if (url.split("http://").size > 1) {
                    "http://${url.split("http://").last()}"
                } else {
                    "https://${url.split("https://").last()}"
                }
                val response = linksUseCase.createLink(correctedUrl)
                // The created link is added after the current entries, and postValue is used
                // because the assignment happens inside the load block.
                val updatedLinks = links.value
                    ?.toMutableList() ?: mutableListOf()
                updatedLinks.add(response.toUI())
                links.postValue(updatedLinks)
            }
        }
    }

    fun onRemoveLinkClick(id: Int) {
        // The link is removed on the server before the local list changes, so a failed removal
        // leaves the list as it was; if links holds null, it stays null.
        load(isLinkRemoved) {
            linksUseCase.removeLink(id)
            val updatedLinks = links.value?.filter {
                it.id != id
            }
            links.postValue(updatedLinks)
        }
    }

}
