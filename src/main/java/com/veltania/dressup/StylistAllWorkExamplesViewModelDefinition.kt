package com.veltania.dressup

import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.StylistAllWorkExamplesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the work-examples view model from StylistsUseCase in the scope. parameters is unused, so no
 * parameters are required.
 */
internal object StylistAllWorkExamplesViewModelDefinition :
    Function2<Scope, ParametersHolder, StylistAllWorkExamplesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StylistAllWorkExamplesViewModel {
        return StylistAllWorkExamplesViewModel(scope.get<StylistsUseCase>())
    }
}
