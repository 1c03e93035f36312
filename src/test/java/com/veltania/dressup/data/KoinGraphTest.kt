package com.veltania.dressup.data

import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Every definition of App's module resolves; the view models that take arguments get a list id, an item id and a screen type. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    init {
        StubBackend.start()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfAppModuleResolves() {
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.size >= 75)
        definitions.forEach { definition ->
            koin.get<Any>(definition.primaryType, null) { parametersOf(1, 2, EditScreenTypeEnum.EDIT_ITEM) }
        }
    }
}
