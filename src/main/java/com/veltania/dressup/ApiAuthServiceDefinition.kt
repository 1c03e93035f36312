/*
 * Builds the authenticated API service for the dependency container, pulling its context, JSON
 * converter, token storage and settings storage from the resolving scope and ignoring any
 * parameters.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.ApiBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiAuthServiceDefinition : (Scope, ParametersHolder) -> ApiAuthService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiAuthService {
        // A new builder is created on every call.
        return ApiBuilder().buildAuth(
            context = scope.get(),
            gson = scope.get(),
            tokenStorage = scope.get(),
            settingsStorage = scope.get()
        )
    }
}
