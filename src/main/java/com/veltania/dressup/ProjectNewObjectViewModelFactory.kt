/*
 * Builds a ProjectNewObjectViewModel for Koin by resolving four use cases from the calling scope
 * and passing them in constructor order.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.projects.editor.newObject.ProjectNewObjectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectNewObjectViewModelFactory : Function2<Scope, ParametersHolder, ProjectNewObjectViewModel> {
    /**
     * The order is the projects, wardrobe, lookbook and image use cases. Because each get names
     * its type explicitly, the compiler rejects any mismatch with the constructor's parameter
     * order.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ProjectNewObjectViewModel =
        ProjectNewObjectViewModel(
            scope.get<ProjectsUseCase>(),
            scope.get<WardrobeUseCase>(),
            scope.get<LookbookUseCase>(),
            scope.get<ImageUseCase>()
        )
}
