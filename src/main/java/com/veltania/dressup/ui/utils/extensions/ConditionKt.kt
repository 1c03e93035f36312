/*
 * Runs the lambda only when the receiver is true; otherwise returns null without calling it.
 */
package com.veltania.dressup.ui.utils.extensions

fun <T> Boolean.then(action : () -> T): T? =
    if (this) action() else null
