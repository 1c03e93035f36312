/*
 * Pairs a stylist with a flag marking an update in progress.
 */
package com.veltania.dressup.ui.screen.profile.accessControl.entity

import com.veltania.dressup.ui.base.entity.Stylist

data class AccessControlStylist(val stylist: Stylist, val isUpdating: Boolean = false)
