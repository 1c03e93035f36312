/*
 * Loads device images into a selectable list for a multi-select picker that allows at most ten
 * choices. loadAllImages queries MediaStore on the IO dispatcher and gives each entity its list
 * position as id. Each tap goes through updateImageInList, which updates the shared count, edits
 * the list in place and renumbers the selection. getImagesUri needs a finished load.
 */
package com.veltania.dressup.ui.dialog.imagepicker

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.ui.dialog.imagepicker.adapter.MultiplyImagePickerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiplyImagePickerViewModel : ViewModel() {

    companion object {
        /**
         * Once this many images are selected, taps on unselected images change nothing.
         */
        private const val PICKER_LIMIT = 10
    }

    private val _imagesFromGallery = MutableLiveData<MutableList<MultiplyImagePickerEntity>>()
    val imagesFromGallery: LiveData<MutableList<MultiplyImagePickerEntity>> = _imagesFromGallery

    /**
     * Number of selected entities; reset to zero on every load.
     */
    private var currentSelectedNumber = 0

    fun updateImageInList(item: MultiplyImagePickerEntity, isAlreadyTaken: Boolean) {
        if (!isAlreadyTaken && currentSelectedNumber < PICKER_LIMIT) {
            currentSelectedNumber += 1
            updateIndexes(item.copy(isSelected = true))
        } else if (isAlreadyTaken && currentSelectedNumber <= PICKER_LIMIT) {
            currentSelectedNumber -= 1
            updateIndexes(item.copy(isSelected = false))
        }
    }

    /**
     * URIs come out in gallery order, not in the order they were tapped.
     */
    fun getImagesUri(): Array<Uri> =
        _imagesFromGallery.value!!.filter { it.isSelected }.map(MultiplyImagePickerEntity::image)
            .toTypedArray()

    private fun notifyDataSet() {
        // LiveData notifies on every setValue, even with the same instance, so this publishes
        // in-place edits; it must run on the main thread.
        _imagesFromGallery.value = _imagesFromGallery.value
    }

    private fun updateIndexes(updatedItem: MultiplyImagePickerEntity) {
        // Uses id as the list index, which holds because loadAllImages assigns each entity its
        // position as id. With selections at ids 2, 5 and 9, the numbers become 1, 2 and 3;
        // deselecting 5 gives 9 the number 2.
        _imagesFromGallery.value!![updatedItem.id] = updatedItem

        // Renumber the selected images in gallery order, starting at 1.
        _imagesFromGallery.value?.filter(MultiplyImagePickerEntity::isSelected)
            ?.forEachIndexed { index, file ->
                _imagesFromGallery.value!![file.id] =
                    file.copy(selectedNumber = index + 1)
            }
        notifyDataSet()
    }

    internal fun getAllImages(context: Context): List<Uri> {
        val uriList = mutableListOf<Uri>()
        val projection = arrayOf(MediaStore.Images.Media._ID)

        val query = context.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
            )
        // A null cursor yields an empty list; use closes the cursor.
        query?.use { cursor ->
            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                uriList.add(contentUri)
            }
        }
        return uriList
    }


    fun loadAllImages(context: Context) {
        viewModelScope.launch {
            // The query runs on IO; the assignment resumes on viewModelScope's main dispatcher.
            _imagesFromGallery.value = withContext(Dispatchers.IO) {
                getAllImages(context).mapIndexed { index, uri ->
                    MultiplyImagePickerEntity(
                        index,
                        uri
                    )
                }.toMutableList()
            }
            // Fresh entities start unselected, so the count restarts.
            currentSelectedNumber = 0
        }
    }

}
