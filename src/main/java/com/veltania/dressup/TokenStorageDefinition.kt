/*
 * Supplies Koin with a TokenStorage built on the Context resolved from the scope; parameters are
 * unused.
 */
package com.veltania.dressup

import android.content.Context
import com.veltania.dressup.data.storage.TokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenStorageDefinition : Function2<Scope, ParametersHolder, TokenStorage> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenStorage {
        // Requires a Context definition in the scope, otherwise creation fails.
        return TokenStorage(
            scope.get<Context>()
        )
    }
}
