/*
 * Holds the state of a project page editor and sends page, image and item changes through the
 * projects and image use cases. Canvas color and size are kept in mutable fields. They are read
 * each time a page is created or patched, so they must be set before getPageImages, savePage or
 * postPage. Items picked in a picker pass through the use case's shared chosenItems collection:
 * itemClicked toggles membership, and addItems emits each one on addNewItem, then empties it. Each
 * network call goes through the base class's load helper, which writes into the LiveData given to
 * it.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.image.ImageResponse
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.network.response.projects.ProjectObjectForRequest
import com.veltania.dressup.data.network.response.projects.ProjectObjectInfo
import com.veltania.dressup.data.network.response.projects.ProjectPageCanvasClass
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import com.veltania.dressup.data.ui.projects.LastPage
import com.veltania.dressup.data.ui.projects.ProjectSettingsActionsDelegate
import com.veltania.dressup.data.ui.projects.ProjectSettingsActionsType
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.util.UUID

class ProjectEditorViewModel(
    private val projectsUseCase: ProjectsUseCase,
    private val imageUseCase: ImageUseCase
) : BaseViewModel() {

    private val TAG = "ProjectEditorViewModel"
    /**
     * Only written from outside this class; nothing here reads it.
     */
    var isMoveOrDelete = false

    /**
     * getPageImages can overwrite this value. savePage and postPage only substitute into a copy.
     */
    var canvasBackgroundColor = "#FFFFFF"
    /**
     * first is passed as the canvas's first dimension and second as its second when a page is
     * sent. Default 1080 by 1080.
     */
    var dimensionParameters: Pair<Int, Int> = Pair(1080, 1080)

    val uploadImageData = MutableLiveData<DataModel<ImageResponse>>()

    /**
     * Starts as an empty list, not null, so the size and first-item lookups in addItem work before
     * any page loads. clearEntities sets it to null.
     */
    private val _currentItems = MutableLiveData<List<ProjectObjectInfo>>(emptyList<ProjectObjectInfo>().toMutableList())
    val currentItems: LiveData<List<ProjectObjectInfo>> = _currentItems

    private val _addNewItem = MutableLiveData<ProjectObjectInfo>()
    val addNewItem: LiveData<ProjectObjectInfo> = _addNewItem

    private val _shouldClearViews = MutableLiveData(false)
    val shouldClearViews: LiveData<Boolean> = _shouldClearViews

    val shouldNavigateUp = MutableLiveData(false)

    private val _editPage = MutableLiveData<DataModel<Unit>>()
    val editPage: LiveData<DataModel<Unit>> = _editPage

    private val _postedPage = MutableLiveData<DataModel<ProjectPageClass>>()
    val postedPage: LiveData<DataModel<ProjectPageClass>> = _postedPage

    private val _removePage = MutableLiveData<DataModel<Unit>>()
    val removePage: LiveData<DataModel<Unit>> = _removePage

    /**
     * text wins over color when both are true. The text set has 8 actions, adding background
     * removal, replace, background color and text. The color set has 5 and ends with COLOR. The
     * fallback also has 5 but ends with BACKGROUND_COLOR.
     */
    fun getSettingsList(
        text: Boolean,
        color: Boolean
    ): List<ProjectSettingsActionsDelegate> {
        return when {
            text -> {
                listOf(
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_delete, R.string.delete, ProjectSettingsActionsType.DELETE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_duplicate,
                        R.string.duplicate,
                        ProjectSettingsActionsType.DUPLICATE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_crop_32, R.string.crop, ProjectSettingsActionsType.CROP
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_close,
                        R.string.clear_background,
                        ProjectSettingsActionsType.BACKGROUND_REMOVE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_position,
                        R.string.position,
                        ProjectSettingsActionsType.POSITION
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_replace, R.string.lookbook_create_look_replace,
                        ProjectSettingsActionsType.REPLACE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_color, R.string.palette_background_color,
                        ProjectSettingsActionsType.BACKGROUND_COLOR
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_text, R.string.text,
                        ProjectSettingsActionsType.TEXT
                    )
                )
            }
            color -> {
                listOf(
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_delete, R.string.delete, ProjectSettingsActionsType.DELETE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_duplicate,
                        R.string.duplicate,
                        ProjectSettingsActionsType.DUPLICATE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_crop_32, R.string.crop, ProjectSettingsActionsType.CROP
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_position,
                        R.string.position,
                        ProjectSettingsActionsType.POSITION
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_color,
                        R.string.color,
                        ProjectSettingsActionsType.COLOR
                    )
                )
            }
            else -> {
                listOf(
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_delete, R.string.delete, ProjectSettingsActionsType.DELETE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_duplicate,
                        R.string.duplicate,
                        ProjectSettingsActionsType.DUPLICATE
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_crop_32, R.string.crop, ProjectSettingsActionsType.CROP
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_position,
                        R.string.position,
                        ProjectSettingsActionsType.POSITION
                    ),
                    ProjectSettingsActionsDelegate(
                        R.drawable.ic_32_color,
                        R.string.palette_background_color,
                        ProjectSettingsActionsType.BACKGROUND_COLOR
                    )
                )
            }
        }
    }

    fun lastPage() = LastPage()

    fun loadPage(page: List<ProjectObjectInfo>) {
        Timber.tag(TAG).d("loaded page: $page")
        // postValue delivers on the main thread later, so this can be called from any thread. A
        // mutable copy is stored, so the caller's list is not shared.
        _currentItems.postValue(page.toMutableList())
    }

    fun getPageImages(projectId: Int, objects: List<ProjectObjectForRequest>) {

        // A fully transparent background is sent as "#123456"
        if (canvasBackgroundColor == "#00000000") canvasBackgroundColor = "#123456"

        // The created page is published on postedPage, which removeProjectPage later reads for its
        // id.
        load(_postedPage) {
            projectsUseCase.addProjectPage(
                projectId,
                ProjectPageCanvasClass(
                    canvasBackgroundColor,
                    dimensionParameters.first,
                    dimensionParameters.second
                ),
                objects = objects
            )
        }
    }

    /**
     * Needs postedPage to already hold a result with an id, as set by getPageImages; otherwise the
     * !! checks throw inside the load block.
     */
    fun removeProjectPage() {
        load(_removePage) {
            projectsUseCase.deleteProjectPage(
                postedPage.value!!.result!!.id
            )
            // Clears the posted page after deletion, so a second call with no new post throws at
            // the !! checks.
            _postedPage.postValue(null)
        }
    }

    /**
     * LiveData replays its last value to new observers, so resetting to null keeps an old removal
     * result from firing again.
     */
    fun clearRemoveProjectPage() {
        _removePage.value = null
    }

    /**
     * Patches an existing page by id; the result, with no body, lands on editPage.
     */
    fun savePage(pageId: Int, objects: List<ProjectObjectForRequest>) {
        Timber.tag("PATCH_PROJECT_PAGE").e(objects.toString())
    load(_editPage) {
        projectsUseCase.patchProjectPage(
            pageId,
            ProjectPageCanvasClass(
                canvasBackgroundColor.replace("00000000", "123456"),
                dimensionParameters.first,
                dimensionParameters.second
            ),
            objects = objects
        )
    }
}

    /**
     * Creates a page like getPageImages, but the result goes to editPage rather than postedPage,
     * and the color is substituted without changing the field.
     */
    fun postPage(projectId: Int, objects: List<ProjectObjectForRequest>) {
        Timber.tag("POST_PROJECT_PAGE").e(objects.toString())
    load(_editPage) {
        projectsUseCase.addProjectPage(
            projectId,
            ProjectPageCanvasClass(
                canvasBackgroundColor.replace("00000000", "123456"),
                dimensionParameters.first,
                dimensionParameters.second
            ),
            objects = objects
        )
    }
}

    fun updateShouldClearViewState() {
        // Flips the flag each call, false to true to false. If the value were ever null it would
        // stay null.
        _shouldClearViews.value = _shouldClearViews.value?.not()
    }

    fun addItems() {
        // Each chosen item is emitted in order, then the shared collection is cleared so the same
        // picks are not added twice.
        if (projectsUseCase.chosenItems.isNotEmpty()) {
            for (project in projectsUseCase.chosenItems) {
                addItem(project)
            }

            projectsUseCase.chosenItems.clear()
        }
    }

    fun itemClicked(item: ProjectElement) {
        // Toggle: clicking a chosen item unselects it; clicking an unchosen one selects it.
        if (projectsUseCase.chosenItems.contains(item)) {
            projectsUseCase.chosenItems.remove(item)
        } else {
            projectsUseCase.chosenItems.add(item)
        }
    }

    fun uploadBitmap(bitmap: Bitmap, bgRemove: Boolean = false) {
        val bos = ByteArrayOutputStream()
        // Background removal sends JPEG and otherwise PNG. The quality of 90 only affects JPEG,
        // since PNG is lossless.
        bitmap.compress(
            if (bgRemove) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG,
            90,
            bos
        )
        val bitmapdata = bos.toByteArray()
        // The media type and file extension follow the same flag as the format, so the server sees
        // a matching pair: jpg or png.
        val requestFile: RequestBody = bitmapdata.toRequestBody(
            (if (bgRemove) "image/jpg" else "image/png").toMediaTypeOrNull(), 0, bitmapdata.size
        )
        // The part is named "image" and gets a random UUID file name, e.g. "<uuid>.png".
        val body = MultipartBody.Part.createFormData(
            "image", UUID.randomUUID().toString() + if (bgRemove) ".jpg" else ".png", requestFile
        )
        load(uploadImageData) {
            // isPng is always the inverse of isNeedBgRemove here.
            imageUseCase.uploadImageBitmap(
                body, isNeedBgRemove = bgRemove,
                isPng = !bgRemove
            )
        }
    }

    /**
     * Resets so a finished upload is not redelivered to observers that attach later.
     */
    fun clearImageData() {
        uploadImageData.value = null
    }

    /**
     * Builds a new object at the origin, sized by the element image's pixel width and height.
     */
    private fun addItem(item: ProjectElement) {

        // setValue delivers synchronously to active observers, so every item set in a loop is
        // seen; it must be called on the main thread.
        _addNewItem.setValue(
            ProjectObjectInfo(
                id = item.id,
                type = item.type ?: "none",
                category = item.category,
                x = 0f,
                y = 0f,
                width = item.image.width.toFloat(),
                height = item.image.height.toFloat(),
                mainLayer = _currentItems.value?.size ?: 1,
                1f,
                0f,
                null,
                scaleRatio = if (_currentItems.value?.isNotEmpty() == true) _currentItems.value?.first()?.scaleRatio ?: 2f else 2f,
                image = item.image,
                originImage = item.image.copy(),
                local = true
            )
        )
    }

    /**
     * Resets so the last added item is not replayed to a new observer and added again.
     */
    fun resetAddItem() {
        _addNewItem.value = null
    }

    /**
     * Re-posts the same list object, so observers are notified again without any change to the
     * list.
     */
    private fun notifyDataSet() {
        _currentItems.postValue(_currentItems.value)
    }

    fun clearEntities() {
        Timber.tag(TAG).d("executed: clearEntities")
        // Null, not empty: addItem then falls back to layer 1 and scale 2 until a page loads.
        _currentItems.value = null
    }
}
