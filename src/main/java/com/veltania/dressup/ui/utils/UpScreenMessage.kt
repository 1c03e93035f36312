package com.veltania.dressup.ui.utils

import android.view.ViewGroup

private const val DEFAULT_AUTO_HIDE_DELAY = 3000L

/**
 * The three helpers differ only in the type code passed to showMessage.
 */
fun UpScreenMessage.showErrorMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 1, container)

fun UpScreenMessage.showSuccessMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 2, container)

fun UpScreenMessage.showNeutralMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 3, container)
