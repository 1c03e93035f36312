/*
 * Exposes the projects screen's state as read-only LiveData, each backed by a private mutable
 * holder that only this view model writes. Every action passes a suspending use-case call to the
 * inherited load helper, together with the holder that should receive the result as a DataModel.
 * Rename, page clone, page delete and project delete all share one Unit holder, so an observer of
 * projectsOperations cannot tell which of them produced a result. The clear methods set a holder
 * to null, so an observer that attaches afterwards gets null rather than the earlier result.
 */
package com.veltania.dressup.ui.screen.projects

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages
import kotlinx.coroutines.launch

class ProjectsViewModel(private val projectsUseCase: ProjectsUseCase) : BaseViewModel() {

    private val _singleProject = MediatorLiveData<DataModel<ProjectClassWithPages>>()
    val singleProject: LiveData<DataModel<ProjectClassWithPages>> = _singleProject

    private val _createProject = MediatorLiveData<DataModel<ProjectClassWithPages>>()
    val createProject: LiveData<DataModel<ProjectClassWithPages>> = _createProject

    private val _projects = MutableLiveData<DataModel<List<ProjectClass>>>()
    val projects: LiveData<DataModel<List<ProjectClass>>> = _projects

    private val _projectClone = MutableLiveData<DataModel<ProjectClass>>()
    val projectClone: LiveData<DataModel<ProjectClass>> = _projectClone

    private val _projectsOperations = MutableLiveData<DataModel<Unit>>()
    val projectsOperations: LiveData<DataModel<Unit>> = _projectsOperations

    /**
     * Last page loaded. loadProjects resets it to 1, and each loadMoreProjects adds one once its
     * request succeeds, so three calls after a reset fetch pages 2, 3 and 4.
     */
    var page: Int = 1

    fun loadProjects() {
        page = 1
        // The block returns only page 1's projects, and nothing in this class merges them with
        // pages loaded earlier.
        load(_projects) {
            loadProjectsForPage(page, true)
        }
    }

    fun loadMoreProjects() {
        // Like loadProjects, this returns only one page's list and writes to the same _projects
        // holder, so any joining of pages happens outside this view model.
        load(_projects) {
            // Incremented inside the block, only after the request for the new number succeeds.
            val nextPage = page + 1
            val result = loadProjectsForPage(nextPage, false)
            page = nextPage
            result
        }
    }

    fun clearProjects() {
        _projects.value = null
    }

    /**
     * Unwraps the projects list from the use case's response for the given page number.
     */
    private suspend fun loadProjectsForPage(page: Int, isUpdate: Boolean): List<ProjectClass> {
        return projectsUseCase.loadProjects(page).projects
    }

    fun rename(projectId: Int, name: String) {
        load(_projectsOperations) {
            // Sends CreateProjectRequest with pages set to null, so the new name is the only value
            // this call supplies.
            projectsUseCase.updateProject(
                projectId,
                CreateProjectRequest(
                    name = name,
                    pages = null
                )
            )
        }
    }

    fun duplicate(projectId: Int) {
        load(_projectClone) {
            projectsUseCase.duplicateProject(projectId)
        }
    }

    fun clearDuplicate() {
        _projectClone.value = null
    }

    fun cloneProjectPage(page: Int) {
        load(_projectsOperations) {
            projectsUseCase.cloneProjectPage(page)
        }
    }

    fun deleteProjectPage(page: Int) {
        load(_projectsOperations) {
            projectsUseCase.deleteProjectPage(page)
        }
    }

    fun delete(projectId: Int) {
        load(_projectsOperations) {
        projectsUseCase.deleteProject(projectId)
        }
    }

    fun loadProject(projectId: Int) {
        load(_singleProject) { projectsUseCase.loadProject(projectId = projectId) }
    }

    fun clearProject() {
        // postValue applies the null on the main thread later, so reading value right after this
        // call can still return the previous result. The other clear methods assign value
        // directly, which takes effect at once but must be called on the main thread.
        _singleProject.postValue(null)
    }

    fun clearProjectOperations() {
        _projectsOperations.postValue(null)
    }

    fun createProject(body: CreateProjectRequest) {
        viewModelScope.launch {
            load(_createProject) {
                projectsUseCase.createProject(body)
            }
        }
    }

    fun clearCreateProject() {
        _createProject.value = null
    }
}
