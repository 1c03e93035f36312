/*
 * Names which project operation is running; ProjectsAPI.Loading carries one.
 */
package com.veltania.dressup.ui.screen.projects

enum class LoadingType {
    LOADING_PROJECTS,
    CREATING_PROJECT,
    LOADING_PROJECT,
    UPDATE,
    DELETE,
    DUPLICATE,
    MORE_PROJECTS
}
