/*
 * Returns a ShoppingListUseCaseImpl typed as the ShoppingListUseCase interface, built from the
 * ApiAuthService and SettingsStorage resolved in the Koin scope, so consumers depend only on the
 * interface; injection parameters are ignored.
 */
package com.veltania.dressup

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShoppingListUseCaseFactory : Function2<Scope, ParametersHolder, ShoppingListUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShoppingListUseCase {
        return ShoppingListUseCaseImpl(scope.get<ApiAuthService>(), scope.get<SettingsStorage>())
    }
}
