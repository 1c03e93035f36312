/*
 * Formats a date as day, full month name and year, in the default locale.
 */
package com.veltania.dressup.ui.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    fun getDateDMY(d: Date): String {
        val format = SimpleDateFormat("dd MMMM yyyy")
        return format.format(d)
    }
}
