/*
 * Builds a ProjectsViewModel for Koin, passing it the ProjectsUseCase resolved from the calling
 * scope.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.ui.screen.projects.ProjectsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectsViewModelFactory : Function2<Scope, ParametersHolder, ProjectsViewModel> {
    /**
     * The explicit type argument on get selects the definition, and a missing ProjectsUseCase
     * definition makes this call throw.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ProjectsViewModel =
        ProjectsViewModel(scope.get<ProjectsUseCase>())
}
