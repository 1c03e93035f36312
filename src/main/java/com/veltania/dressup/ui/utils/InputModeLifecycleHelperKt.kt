/*
 * Returns the window's soft input mode, or 0 when the window or its attributes are null.
 */
package com.veltania.dressup.ui.utils

import android.view.Window

fun Window?.getSoftInputMode(): Int {
    return this?.attributes?.softInputMode ?: 0
}
