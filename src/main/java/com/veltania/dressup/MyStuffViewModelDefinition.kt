package com.veltania.dressup

import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for MyStuffViewModel. Both dependencies come from the scope, so the passed parameters
 * are ignored here.
 */
internal object MyStuffViewModelDefinition : Function2<Scope, ParametersHolder, MyStuffViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MyStuffViewModel {
        return MyStuffViewModel(
            scope.get<WardrobeUseCase>(),
            scope.get<ResourceProvider>(),
        )
    }
}
