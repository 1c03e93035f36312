/*
 * Wraps an Android Context so callers can get strings, formatted strings, colours and string
 * arrays by resource id, or strings and colours by resource name, without holding the Context
 * themselves.
 */
package com.veltania.dressup.data.resource

import android.content.Context
import androidx.core.content.ContextCompat
import com.veltania.dressup.ui.utils.extensions.getColorByName
import com.veltania.dressup.ui.utils.extensions.getStringByName

class ResourceProvider(private val context: Context) {
    fun getString(stringId: Int): String = context.getString(stringId)
    fun getString(stringId: Int, vararg format: Any): String =
        context.getString(stringId, *format)

    fun getColor(color: Int): Int = ContextCompat.getColor(context, color)
    fun getColor(name: String): Int = context.getColorByName(name)
    fun getString(name: String): String = context.getStringByName(name)
    fun getStringArray(arrayId: Int): Array<String> = context.resources.getStringArray(arrayId)
}
