/*
 * Builds a ProjectEditorViewModel for Koin, resolving a ProjectsUseCase and an ImageUseCase from
 * the calling scope in constructor order.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.ui.screen.projects.editor.ProjectEditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectEditorViewModelFactory : Function2<Scope, ParametersHolder, ProjectEditorViewModel> {
    /**
     * If either use case has no definition, resolution throws and no view model is created.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ProjectEditorViewModel =
        ProjectEditorViewModel(scope.get<ProjectsUseCase>(), scope.get<ImageUseCase>())
}
