package com.veltania.dressup.ui.utils

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Sets the window's soft input mode while the observed lifecycle is started and puts the window's
 * original mode back when it stops.
 */
class InputModeLifecycleHelper(
    private val window: Window?,
    private val mode: Mode
) : DefaultLifecycleObserver {

    private val originalMode: Int = window.getSoftInputMode()

    override fun onStart(owner: LifecycleOwner) {
        window?.setSoftInputMode(mode.flag)
    }

    override fun onStop(owner: LifecycleOwner) {
        window?.setSoftInputMode(originalMode)
    }

    enum class Mode(val flag: Int) {
        ADJUST_PAN(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
