package com.veltania.dressup.data.network.response.projects

/**
 * A page sent when a project is created: a name, its objects (none for a new page) and the canvas.
 */
data class EmptyProjectPageClass(
    val name: String,
    val objects: List<ProjectObjectForRequest>,
    val canvas: ProjectPageCanvasClass
)
