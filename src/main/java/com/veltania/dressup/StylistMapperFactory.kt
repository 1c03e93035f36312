/*
 * Supplies a StylistMapper, which takes no constructor arguments; the Koin scope and the injection
 * parameters are both unused.
 */
package com.veltania.dressup

import com.veltania.dressup.ui.base.mapper.StylistMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StylistMapperFactory : Function2<Scope, ParametersHolder, StylistMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StylistMapper {
        return StylistMapper()
    }
}
