/*
 * Formats amounts as ru-RU currency with no fractional part. The formatter is built on first use
 * and then reused.
 */
package com.veltania.dressup.ui.utils

import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {
    const val LANGUAGE_TAG_RU = "ru-RU"
    private const val currencyType = LANGUAGE_TAG_RU
    val russianLocale: Locale = Locale.forLanguageTag(LANGUAGE_TAG_RU)

    private val numberWithRubleWithoutPenny: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(russianLocale).apply {
            maximumFractionDigits = 0
        }
    }
    /**
     * Fraction digits are rounded away with the formatter's default half-even rounding: 10.5f
     * gives 10 and 11.5f gives 12. The locale's grouping and currency symbol are then applied.
     */
    fun formatWithoutPenny(value: Float): String {
        return numberWithRubleWithoutPenny.format(value)
    }

    fun formatWithoutPenny(value: Int): String = formatWithoutPenny(value.toFloat())
}
