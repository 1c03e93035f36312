package com.veltania.dressup.ui.screen.projects.editor.newObject.entity

/**
 * A category of project elements (elements/categories); each becomes a tab of the new-object
 * screen, and its id filters the elements request.
 */
data class ElementCategoryClass(
    val id: Int,
    val name: String
)
