/*
 * Creates a LocationUseCase from the Koin scope's Context; injection parameters are ignored and a
 * missing Context definition makes scope.get throw.
 */
package com.veltania.dressup

import android.content.Context
import com.veltania.dressup.domain.useCase.LocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationUseCaseFactory : Function2<Scope, ParametersHolder, LocationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationUseCase {
        return LocationUseCase(scope.get<Context>())
    }
}
