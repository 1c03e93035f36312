/*
 * Builds the unauthenticated API service for the dependency container from four collaborators
 * resolved out of the scope, ignoring any parameters passed in.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiBuilder
import com.veltania.dressup.data.network.ApiNoAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiNoAuthServiceDefinition : (Scope, ParametersHolder) -> ApiNoAuthService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiNoAuthService {
        // Each scope.get() resolves by the argument's expected type, so a missing binding fails
        // when this service is first requested.
        return ApiBuilder().buildNotAuth(
            context = scope.get(),
            gson = scope.get(),
            settingsStorage = scope.get(),
            tokenStorage = scope.get()
        )
    }
}
