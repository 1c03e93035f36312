package com.veltania.dressup.testing

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new App for every test in the same class loader, and App.onCreate starts Koin's global
 * context; a device starts it once per process. Stops the previous test's Koin before the next App is created.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
