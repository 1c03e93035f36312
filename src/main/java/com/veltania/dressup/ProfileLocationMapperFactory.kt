/*
 * Supplies a ProfileLocationMapper, which needs no dependencies, so the factory reads nothing from
 * the Koin scope and ignores any injection parameters.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.profile.profileLocation.mapper.ProfileLocationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileLocationMapperFactory : Function2<Scope, ParametersHolder, ProfileLocationMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileLocationMapper {
        return ProfileLocationMapper()
    }
}
