/*
 * Body for adding a page to a project: Gson sends the project id under project_id, plus the canvas
 * and optional objects, which default to null.
 */
package com.veltania.dressup.data.network.request.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.projects.ProjectObjectForRequest
import com.veltania.dressup.data.network.response.projects.ProjectPageCanvasClass

data class AddProjectPageRequest(
    @SerializedName("project_id")
    val projectId: Int?,
    val canvas: ProjectPageCanvasClass?,
    val objects: List<ProjectObjectForRequest>? = null,
)
