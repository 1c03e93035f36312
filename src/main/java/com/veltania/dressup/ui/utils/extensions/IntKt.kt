/*
 * Converts dp to whole pixels: 3 at density 1.5 gives 4.5, which rounds to 5.
 */
package com.veltania.dressup.ui.utils.extensions

import android.content.res.Resources

import kotlin.math.roundToInt

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
