/*
 * Turns a string-array resource into Palette items through the injected ResourceProvider. It makes
 * one item per entry, in array order.
 */
package com.veltania.dressup.ui.screen.projects

import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.data.ui.projects.Palette
import com.veltania.dressup.ui.base.BaseViewModel

class PaletteViewModel(private val resourceProvider: ResourceProvider): BaseViewModel() {

    fun addColorList(colorResource: Int): List<Palette> {
        return resourceProvider.getStringArray(colorResource).map { Palette(it) }
    }
}
