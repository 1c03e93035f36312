package com.veltania.dressup.testing

import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new App for every test in the same class loader, and App.onCreate starts Koin's global
 * context; a device starts it once per process. Stops the previous test's Koin before the next App is created.
 * The same holds for FileProvider's static cache of path roots: each test has new data folders, so the roots an
 * earlier test cached would refuse this test's files (the cropper then falls back to a folder named after the
 * content Uri, in the working directory). Glide, too, is a process-wide singleton built on the first App that
 * used it: its executors, caches and loads in flight would carry over from earlier tests, so it is torn down and
 * the next load builds it again on this test's App.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        Glide.tearDown()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
