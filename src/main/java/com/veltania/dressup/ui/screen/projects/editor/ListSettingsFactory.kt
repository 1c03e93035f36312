/*
 * Each call returns a new, empty, mutable list.
 */
package com.veltania.dressup.ui.screen.projects.editor

private object ListSettingsFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return arrayListOf()
    }
}
