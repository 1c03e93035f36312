/*
 * Builds a DUInterceptor from the TokenStorage and SettingsStorage resolved in the given Koin
 * scope; both must be registered there, or scope.get throws before construction.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.DUInterceptor
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DUInterceptorFactory : Function2<Scope, ParametersHolder, DUInterceptor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DUInterceptor {
        return DUInterceptor(scope.get<TokenStorage>(), scope.get<SettingsStorage>())
    }
}
