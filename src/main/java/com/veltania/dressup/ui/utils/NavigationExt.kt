/*
 * Wraps NavController navigation so that a call which does not fit the current destination is
 * silently skipped.
 */
package com.veltania.dressup.ui.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Does nothing when there is no current destination or it does not define this action.
 */
inline fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

inline fun NavController.safeNavigate(
    currentDestinationId: Int,
    id: Int,
    args: Bundle? = null,
) {
    if (currentDestinationId == currentDestination?.id) navigate(id, args)
}
