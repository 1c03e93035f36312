/*
 * Wraps the authenticated API for project editing: projects, their pages, placeable elements, text
 * fields and color categories. Each project and page call reads the stored X user id from shared
 * preferences at call time and passes it along. A changed id therefore takes effect on the next
 * call without rebuilding this object. Element, text field and category calls send no user id.
 * Besides these pass-through calls, the class keeps a mutable list of chosen elements that any
 * holder of the instance can read and change.
 */
package com.veltania.dressup.domain.useCase.projects

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.projects.AddProjectPageRequest
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.data.network.request.projects.TextElementPostRequestClass
import com.veltania.dressup.data.network.response.Message
import com.veltania.dressup.data.network.response.projects.BaseResponse
import com.veltania.dressup.data.network.response.projects.ColorCategoryClass
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.network.response.projects.ProjectObjectForRequest
import com.veltania.dressup.data.network.response.projects.ProjectPageCanvasClass
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import com.veltania.dressup.data.network.response.projects.ProjectResponse
import com.veltania.dressup.data.network.response.projects.ProjectTextFields
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.ui.screen.projects.editor.newObject.entity.ElementCategoryClass
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages
import com.veltania.dressup.ui.utils.Constants

class ProjectsUseCase(
    private val api: ApiAuthService,
    private val settingsStorage: SettingsStorage
) {

    /**
     * Selection state lives on this instance and is never cleared in this class, so callers must
     * add and remove entries themselves for as long as the use case lives.
     */
    val chosenItems: MutableList<ProjectElement> = mutableListOf()

    /**
     * SharedPreferences.getInt falls back to 0 when the key is missing, so an unset id reaches the
     * API as 0 rather than null.
     */
    private fun getXUserId(): Int? = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)

    /**
     * currentPage is passed through as is, with no bounds check here.
     */
    suspend fun loadProjects(currentPage: Int): ProjectResponse =
        api.loadProjects(currentPage = currentPage, userId = getXUserId())

    suspend fun createProject(requestBody: CreateProjectRequest): ProjectClassWithPages =
        api.createProject(body = requestBody, userId = getXUserId())

    suspend fun loadProject(projectId: Int): ProjectClassWithPages =
        api.loadProject(projectId = projectId, userId = getXUserId())

    suspend fun updateProject(projectId: Int, requestBody: CreateProjectRequest): Message =
        api.updateProject(projectId = projectId, body = requestBody, userId = getXUserId())

    suspend fun deleteProject(projectId: Int) {
        api.deleteProject(projectId = projectId, userId = getXUserId())
    }

    /**
     * Returns the copy as a ProjectClass, whereas createProject and loadProject return
     * ProjectClassWithPages.
     */
    suspend fun duplicateProject(projectId: Int): ProjectClass = api.duplicateProject(
        projectId = projectId, userId = getXUserId()
    )

    suspend fun cloneProjectPage(projectPageId: Int) {
        api.cloneProjectPage(projectPageId = projectPageId, userId = getXUserId())
    }

    suspend fun deleteProjectPage(projectPageId: Int) {
        api.deleteProjectPage(projectPageId = projectPageId, userId = getXUserId())
    }

    /**
     * The request carries projectId so the new page is tied to that project, and the page object
     * the API returns is handed back to the caller.
     */
    suspend fun addProjectPage(
        projectId: Int,
        canvas: ProjectPageCanvasClass,
        objects: List<ProjectObjectForRequest>
    ): ProjectPageClass = api.addProjectPage(
        body = AddProjectPageRequest(
            projectId = projectId,
            canvas = canvas,
            objects = objects
        ), userId = getXUserId()
    )

    suspend fun patchProjectPage(
        pageId: Int,
        canvas: ProjectPageCanvasClass?,
        objects: List<ProjectObjectForRequest>?,
    ) {
        // Reuses AddProjectPageRequest with a null projectId, and canvas and objects may each be
        // null, so a caller can pass only one of them.
        api.patchProjectPage(
            id = pageId,
            body = AddProjectPageRequest(null, canvas, objects),
            userId = getXUserId()
        )
    }

    /**
     * Unlike the project calls, this one sends no user id and takes an explicit perPage, and
     * filter may be null.
     */
    suspend fun getElements(
        currentPage: Int,
        perPage: Int,
        filter: Int?
    ): BaseResponse<ProjectElement> =
        api.getElements(currentPage = currentPage, perPage = perPage, filter = filter)

    suspend fun loadElementsCategories(): List<ElementCategoryClass> =
        api.loadElementsCategories()

    suspend fun loadTextFields(currentPage: Int): BaseResponse<ProjectTextFields> =
        api.loadTextFields(currentPage = currentPage)

    /**
     * Whatever the API returns is discarded here, so a caller learns of a failure only through a
     * thrown exception. The patch and delete calls below behave the same way.
     */
    suspend fun postTextField(body: TextElementPostRequestClass) {
        api.postTextElement(body)
    }

    suspend fun patchTextField(id: Int, body: TextElementPostRequestClass) {
        api.patchTextElement(id, body)
    }

    suspend fun deleteTextField(id: Int) {
        api.deleteTextElement(id)
    }

    suspend fun getColorsCategories(): List<ColorCategoryClass> = api.getColorsCategories()
}
