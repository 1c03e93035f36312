package com.veltania.dressup

import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for MyStuffViewModel. Both dependencies come from the scope, so the p2 parameters
 * are ignored here.
 */
internal object MyStuffViewModelDefinition : Function2<Scope, ParametersHolder, MyStuffViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyStuffViewModel {
        return MyStuffViewModel(
            p1.get<WardrobeUseCase>(),
            p1.get<ResourceProvider>(),
        )
    }
}
