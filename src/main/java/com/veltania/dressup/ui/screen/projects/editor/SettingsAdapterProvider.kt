/*
 * Function object that makes a new DelegationAdapter on every call; as an object it keeps no state
 * of its own.
 */
package com.veltania.dressup.ui.screen.projects.editor

import com.veltania.dressup.ui.base.adapter.DelegationAdapter

private object SettingsAdapterProvider : () -> DelegationAdapter {
    override fun invoke(): DelegationAdapter = DelegationAdapter()
}
