/*
 * Creates a ProfileLocationViewModel for Koin from a LocationUseCase and a ProfileLocationMapper
 * resolved in the scope; nothing is taken from the caller's parameters.
 */
package com.veltania.dressup

import com.veltania.dressup.domain.useCase.LocationUseCase
import com.veltania.dressup.ui.screen.profile.profileLocation.ProfileLocationViewModel
import com.veltania.dressup.ui.screen.profile.profileLocation.mapper.ProfileLocationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileLocationViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileLocationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileLocationViewModel {
        // Both lookups run left to right on every invocation; a missing definition for either
        // fails creation here.
        return ProfileLocationViewModel(
            scope.get<LocationUseCase>(),scope.get<ProfileLocationMapper>()
        )
    }
}
