/*
 * Produces the Gson instance by delegating to a fresh ApiBuilder's buildGson, so its configuration
 * comes from ApiBuilder; scope and parameters go unused.
 */
package com.veltania.dressup

import com.google.gson.Gson
import com.veltania.dressup.data.network.ApiBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GsonFactory : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        val api = ApiBuilder()
        return api.buildGson()
    }
}
