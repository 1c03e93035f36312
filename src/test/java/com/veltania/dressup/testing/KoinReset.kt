package com.veltania.dressup.testing

import androidx.core.content.FileProvider
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new App for every test in the same class loader, and App.onCreate starts Koin's global
 * context; a device starts it once per process. Stops the previous test's Koin before the next App is created.
 * The same holds for FileProvider's static cache of path roots: each test has new data folders, so the roots an
 * earlier test cached would refuse this test's files (the cropper then falls back to a folder named after the
 * content Uri, in the working directory).
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
