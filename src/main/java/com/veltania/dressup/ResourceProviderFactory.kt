/*
 * Builds a ResourceProvider from the held App's application context rather than a Context resolved
 * from the Koin scope, so an App must be supplied when constructing this factory.
 */
package com.veltania.dressup

import com.veltania.dressup.data.resource.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResourceProviderFactory(private val app: App) :
    Function2<Scope, ParametersHolder, ResourceProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceProvider {
        return ResourceProvider(app.applicationContext)
    }
}
