/*
 * Assembles an ImageUseCase from three dependencies resolved in the Koin scope, the Context,
 * ApiAuthService and SettingsStorage, passed positionally in that order to the constructor; the
 * injection parameters are not used.
 */
package com.veltania.dressup

import android.content.Context
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.ImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageUseCaseFactory : Function2<Scope, ParametersHolder, ImageUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageUseCase {
        return ImageUseCase(
            scope.get<Context>(),
            scope.get<ApiAuthService>(),
            scope.get<SettingsStorage>()
        )
    }
}
