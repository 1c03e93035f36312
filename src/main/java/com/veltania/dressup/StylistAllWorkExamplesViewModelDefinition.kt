package com.veltania.dressup

import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.StylistAllWorkExamplesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the work-examples view model from StylistsUseCase in the scope. p2 is unused, so no
 * parameters are required.
 */
internal object StylistAllWorkExamplesViewModelDefinition :
    Function2<Scope, ParametersHolder, StylistAllWorkExamplesViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StylistAllWorkExamplesViewModel {
        return StylistAllWorkExamplesViewModel(p1.get<StylistsUseCase>())
    }
}
