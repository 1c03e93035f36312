/*
 * A closed set of outcomes for project operations, where each subclass wraps one result's payload
 * or message. Loading marks a running operation, and its LoadingType tells which one is pending.
 */
package com.veltania.dressup.ui.screen.projects

import com.veltania.dressup.data.network.response.projects.ProjectInfo
import com.veltania.dressup.data.network.response.projects.ProjectResponse
import com.veltania.dressup.data.network.response.projects.SingleProject
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass

sealed class ProjectsAPI {

    data class Projects(val projects: List<ProjectClass>) : ProjectsAPI()

    data class Creating(val project: ProjectResponse) : ProjectsAPI()

    data class Project(val project: SingleProject) : ProjectsAPI()

    data class Update(val message: String) : ProjectsAPI()

    data class Delete(val message: String) : ProjectsAPI()

    data class Duplicate(val project: ProjectInfo) : ProjectsAPI()

    data class Loading(val type: LoadingType) : ProjectsAPI()

}
