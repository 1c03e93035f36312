/*
 * Creates a ProjectsUseCase from the ApiAuthService and SettingsStorage resolved in the given Koin
 * scope, in that order; if either lacks a definition, scope.get throws and nothing is built.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProjectsUseCaseFactory : Function2<Scope, ParametersHolder, ProjectsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProjectsUseCase {
        return ProjectsUseCase(
            scope.get<ApiAuthService>(),
            scope.get<SettingsStorage>()
        )
    }
}
