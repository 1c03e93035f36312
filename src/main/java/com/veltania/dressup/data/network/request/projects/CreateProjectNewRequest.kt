/*
 * Body for creating a project from a name and untyped pages.
 */
package com.veltania.dressup.data.network.request.projects

data class CreateProjectNewRequest(
    val name: String?,
    val pages: List<Any>?
)
