/*
 * Calls showLoader(false) on the fragment, then asks the view model to remove the project page.
 */
package com.veltania.dressup.ui.screen.projects.editor

class RemoveProjectPageAction(fragment: ProjectEditorFragment) : () -> Unit {

    private val fragment: ProjectEditorFragment = fragment

    override fun invoke() {
        fragment.showLoader(false)
        fragment.viewModel.removeProjectPage()
    }
}
