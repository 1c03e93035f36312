/*
 * Body for creating a named project whose pages are EmptyProjectPageClass values.
 */
package com.veltania.dressup.data.network.request.projects

import com.veltania.dressup.data.network.response.projects.EmptyProjectPageClass

data class CreateProjectRequest(
    val name: String?,
    val pages: List<EmptyProjectPageClass>?
)
