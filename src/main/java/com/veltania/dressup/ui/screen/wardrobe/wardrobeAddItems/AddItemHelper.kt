/*
 * Holds the editing state for a batch of new wardrobe items, one per picked image URI, and lets
 * the screen page through them. Each URI gets one mutable AddItemBody in userItemsList. bindData
 * copies the entry at the current position into the LiveData fields the screen observes. The
 * update methods write each edit both to that LiveData and to the same list entry, so edits
 * survive paging away and back.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.model.AddItemBody

class AddItemHelper(
    uriList: List<Uri>
) {
    private val _currentCategory = MutableLiveData<StuffCategoryItem>()
    val currentCategory: LiveData<StuffCategoryItem> = _currentCategory

    private val _currentSeasons = MutableLiveData<List<SeasonEnum>>()
    val currentSeasons: LiveData<List<SeasonEnum>> = _currentSeasons

    private val _currentName = MutableLiveData<String>()
    val currentName: LiveData<String> = _currentName

    private val _currentImage = MutableLiveData<AddItemBody.Image>()
    val currentImage: LiveData<AddItemBody.Image> = _currentImage

    private val isImageUpload = MutableLiveData<DataModel<AddItemBody.Image>>()
    fun isImageUpload() = isImageUpload

    /**
     * Zero-based index into userItemsList; within this class only the two paging methods move it.
     */
    var currentItemPosition: Int = 0
    val userItemsList =
        uriList.map { uri ->
            AddItemBody(null, null, null, AddItemBody.Image(null, uri, null))
        }
    /**
     * Last valid index, not the count: three URIs give 2, and the view model adds 1 back for
     * display.
     */
    var itemListSize = userItemsList.size - 1

    init {
        // Fills the LiveData from the first entry, so uriList must hold at least one URI or
        // indexing at 0 fails.
        bindData(0)
    }

    fun goToNextPage(): Boolean {
        // Stops at the last index: with three items, a call at position 2 returns false and
        // nothing is rebound.
        if (currentItemPosition >= itemListSize) {
            return false
        }
        bindData(++currentItemPosition)
        return true
    }

    fun goToPrevPage(): Boolean {
        if (currentItemPosition <= 0) {
            return false
        }
        bindData(--currentItemPosition)
        return true
    }

    private fun bindData(position: Int) {
        val item = userItemsList[position]
        _currentName.value = item.name
        _currentCategory.value = item.category
        _currentSeasons.value = item.season
        _currentImage.value = item.image
    }

    fun updateName(newName: String?) {
        // Blank input and an unchanged name are ignored, so clearing the text keeps the previous
        // name.
        if (newName.isNullOrBlank() || newName == _currentName.value) {
            return
        }
        _currentName.value = newName
        userItemsList[currentItemPosition].name = newName
    }

    fun updateCategory(newCategory: StuffCategoryItem) {
        if (newCategory == currentCategory.value) {
            return
        }

        _currentCategory.value = newCategory
        userItemsList[currentItemPosition].category = newCategory
    }

    fun updateSeason(newSeasons: List<SeasonEnum>) {
        if (newSeasons == currentSeasons.value) {
            return
        }

        _currentSeasons.value = newSeasons
        userItemsList[currentItemPosition].season = newSeasons
    }

    fun updateImage(image: AddItemBody.Image) {
        // Only the list entry is changed here; the currentImage LiveData keeps its value.
        userItemsList[currentItemPosition].image = image
    }

    /**
     * The image counts as filled only once it has an id, which comes from the upload result; an
     * image holding just the local URI leaves this false.
     */
    fun isAllFieldsFilled(): Boolean {
        val currentEntity = userItemsList[currentItemPosition]
        return currentEntity.name != null
                && currentEntity.category != null
                && currentEntity.season != null
                && currentEntity.image?.id != null
    }

}
