/*
 * Backs a screen for picking new objects in a project editor. It fetches project elements, element
 * categories, text fields, wardrobe items, looks, and catalog categories and items, and it uploads
 * images, each through the use case that owns that data. Each request is passed to the inherited
 * load together with the LiveData that should receive its result, so the screen observes those
 * fields rather than return values. Paging for all these lists reads the one currentPage field.
 * The chosen elements live in projectsUseCase.chosenItems, not in this class.
 */
package com.veltania.dressup.ui.screen.projects.editor.newObject

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.catalog.CatalogItemsResponse
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.data.network.response.image.ImageResponse
import com.veltania.dressup.data.network.response.looks.Look
import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.data.network.response.projects.BaseResponse
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.network.response.projects.ProjectTextFields
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.projects.editor.newObject.entity.ElementCategoryClass
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.utils.SingleLiveEvent

class ProjectNewObjectViewModel(
    private val projectsUseCase: ProjectsUseCase,
    private val wardrobeUseCase: WardrobeUseCase,
    private val lookbookUseCase: LookbookUseCase,
    private val imageUseCase: ImageUseCase
) : BaseViewModel() {
    var paginationElements: Pagination? = null
        private set

    private val _uploadImageData = MutableLiveData<DataModel<ImageResponse>>()
    val uploadImageData: LiveData<DataModel<ImageResponse>>
        get() = _uploadImageData

    private val _elements = MutableLiveData<BaseResponse<ProjectElement>>()
    val elements: LiveData<BaseResponse<ProjectElement>>
        get() = _elements

    private val _gotElements = MutableLiveData<DataModel<BaseResponse<ProjectElement>>>()
    val gotElements: LiveData<DataModel<BaseResponse<ProjectElement>>>
        get() = _gotElements

    val elementsLoadData = SingleLiveEvent<DataModel<Unit>>()


    /**
     * Set from each text-field response's meta.pagination. It is reset to null when loadTextFields
     * starts, so it stays null until the first page of that run arrives.
     */
    var paginationTextFields: Pagination? = null
        private set

    /**
     * Filled by loadTextFieldsForPage rather than by load, because the load call for text fields
     * targets textFieldsLoadData.
     */
    private val _textFields = MutableLiveData<List<ProjectTextFields>>()
    val textFields: LiveData<List<ProjectTextFields>>
        get() = _textFields

    /**
     * Receives the Unit result of loadTextFieldsForPage through load, so observers learn the
     * outcome of the text-field request here, while the list itself arrives through textFields.
     */
    val textFieldsLoadData = SingleLiveEvent<DataModel<Unit>>()

    private val _elementsCategories = MutableLiveData<DataModel<List<ElementCategoryClass>>>()
    val elementsCategories: LiveData<DataModel<List<ElementCategoryClass>>>
        get() = _elementsCategories


    private val _wardrobeElements = MutableLiveData<DataModel<List<CatalogStuffItem>>>()
    val wardrobeElements: LiveData<DataModel<List<CatalogStuffItem>>>
        get() = _wardrobeElements

    private val _catalogCategories = MutableLiveData<DataModel<List<StuffCategoryItem>>>()
    val catalogCategories: LiveData<DataModel<List<StuffCategoryItem>>>
        get() = _catalogCategories

    private val _catalogItems = MutableLiveData<DataModel<CatalogItemsResponse>>()
    val catalogItems: LiveData<DataModel<CatalogItemsResponse>>
        get() = _catalogItems

    private val _lookElements = MutableLiveData<DataModel<List<Look>>>()
    val lookElements: LiveData<DataModel<List<Look>>>
        get() = _lookElements

    /**
     * One page counter shared by getElements, loadLookElements, catalogRequest and loadTextFields;
     * changing it moves all of them. It starts at 1.
     */
    var currentPage = 1
    /**
     * Page size sent by getElements and catalogRequest. loadTextFields, loadWardrobeElements and
     * loadLookElements send no size.
     */
    val limit = 25

    // Toggles the item in the chosen selection
    fun itemClicked(item: ProjectElement) {
        // contains and remove rely on the element's equals, so clicking an element equal to one
        // already chosen removes it instead of adding a duplicate.
        if (projectsUseCase.chosenItems.contains(item)) {
            projectsUseCase.chosenItems.remove(item)
        } else {
            projectsUseCase.chosenItems.add(item)
        }
    }

    fun uploadImage(uri: Uri) {
        load(_uploadImageData) {
            imageUseCase.uploadImage(uri, false)
        }
    }


    fun loadElementsCategories() {
        load(_elementsCategories) {
            projectsUseCase.loadElementsCategories()
        }
    }


    fun loadTextFields() {
        // Cleared before the request so that a pagination left from an earlier run is not read
        // while the new page is pending.
        paginationTextFields = null
        load(textFieldsLoadData) {
            loadTextFieldsForPage(currentPage, true)
        }
    }

    /**
     * The filter is forwarded unchanged, null included, along with currentPage and limit.
     */
    fun getElements(filter: Int?) {
        load(_gotElements) {
            projectsUseCase.getElements(
                currentPage,
                limit,
                filter
            )
        }
    }


    fun loadWardrobeElements() {
        // Requests the current page with no filters, and publishes only the data list.
        load(_wardrobeElements) { wardrobeUseCase.loadWardrobe(null, null, currentPage).data }
    }

    fun loadLookElements() {
        // Passes null as the second argument and publishes only the looks list from the response.
        load(_lookElements) { lookbookUseCase.loadLooks(currentPage, null).looks }
    }

    fun getCatalog() {
        load(_catalogCategories) {
            wardrobeUseCase.loadCategories()
        }
    }

    /**
     * Both arguments may be null and are forwarded as given. The use case takes them in the order
     * categoryId, then search, which is the reverse of this method's parameters.
     */
    fun catalogRequest(search: String?, categoryId: Int?) {
        load(_catalogItems) {
            wardrobeUseCase.loadCatalog(currentPage, limit, categoryId, search)
        }
    }

    /**
     * Stores the pagination before posting the data, so by the time observers of textFields see
     * the list, paginationTextFields already describes that page.
     */
    private suspend fun loadTextFieldsForPage(page: Int, isUpdate: Boolean) {
        val elements = projectsUseCase.loadTextFields(page)
        paginationTextFields = elements.meta.pagination
        // load runs its block on the IO thread, so the list is posted.
        _textFields.postValue(elements.data)
    }
}
