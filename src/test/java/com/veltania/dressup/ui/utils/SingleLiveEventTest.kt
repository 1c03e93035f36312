package com.veltania.dressup.ui.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val received = mutableListOf<String>()
        event.observe(Owner()) { received += "first:$it" }
        event.value = "saved"
        // An observer added later (a recreated screen) does not get the old value again.
        event.observe(Owner()) { received += "second:$it" }
        assertEquals(listOf("first:saved"), received)

        event.value = "removed"
        assertEquals(2, received.size)
        assertEquals("removed", received.last().substringAfter(':'))
    }
}
