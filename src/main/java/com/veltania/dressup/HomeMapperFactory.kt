/*
 * Supplies a new HomeMapper with no dependencies; it reads nothing from the Koin scope or from the
 * injection parameters.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.screen.home.mapper.HomeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeMapperFactory : Function2<Scope, ParametersHolder, HomeMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeMapper {
        return HomeMapper()
    }
}
