/*
 * Converts dp to pixels with the system density, e.g. 8f at density 2.0 gives 16f.
 */
package com.veltania.dressup.ui.utils.extensions

import android.content.res.Resources

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
