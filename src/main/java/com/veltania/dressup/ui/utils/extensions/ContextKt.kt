/*
 * Resolves resources by name in the app's own package; getColorByName returns the resource id, not
 * the color value, and getIdentifier gives 0 for an unknown name.
 */
package com.veltania.dressup.ui.utils.extensions

import android.content.Context

fun Context.getColorByName(name: String): Int =
    resources.getIdentifier(name, "color", packageName)

fun Context.getStringByName(name: String): String =
    getString(resources.getIdentifier(name, "string", packageName))
