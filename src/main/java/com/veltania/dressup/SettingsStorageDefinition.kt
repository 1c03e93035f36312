package com.veltania.dressup

import com.veltania.dressup.data.storage.SettingsStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [SettingsStorage] definition to instantiate objects of [SettingsStorage] type with specified dependencies injected.
 *
 * This class is intended to be used with Koin, a dependency injection framework.
 */
internal object SettingsStorageDefinition : (Scope, ParametersHolder) -> SettingsStorage {

    /**
     * Creates an instance of [SettingsStorage] with specified dependencies.
     *
     * @param scope The current dependency injection scope.
     * @param parameters Definition parameters, not used here.
     * @return An instance of [SettingsStorage] with injected dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsStorage(
        context = scope.get()
    )
}
