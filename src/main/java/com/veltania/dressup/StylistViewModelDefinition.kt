package com.veltania.dressup

import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * StylistViewModel takes StylistsUseCase, then ImageUseCase, both from the scope. No runtime
 * parameters are read.
 */
internal object StylistViewModelDefinition : Function2<Scope, ParametersHolder, StylistViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StylistViewModel {
        return StylistViewModel(
            p1.get<StylistsUseCase>(),p1.get<ImageUseCase>()
        )
    }
}
