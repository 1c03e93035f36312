/*
 * Property delegate that builds a view binding on first read and caches it. It drops the binding
 * when the given lifecycle reaches ON_DESTROY, so the next read builds a fresh one.
 */
package com.veltania.dressup.ui.utils

import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

class FragmentViewBindingPropertyDelegate<T : ViewBinding>(
    lifecycle: Lifecycle,
    private val initializer: () -> T
) : LifecycleObserver {

    private var _value: T? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                _value = null
            }
        })
    }

    /**
     * The thread check runs after initializer. Off the main thread, a binding is inflated, an
     * IllegalStateException is thrown, and nothing is cached.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return _value ?: initializer().also {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                error("This cannot be called from other threads. It should be on the main thread only.")
            }
            _value = it
        }
    }
}
