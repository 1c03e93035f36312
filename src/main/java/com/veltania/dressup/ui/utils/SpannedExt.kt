/*
 * Applies a StyleSpan for the typeface's style to the text builderAction appends, defaulting to
 * Typeface.DEFAULT; only the style flag is used, not the font family.
 */
package com.veltania.dressup.ui.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

inline fun SpannableStringBuilder.font(
    typeface: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val span = StyleSpan((typeface ?: Typeface.DEFAULT).style)
    val start = length
    this.builderAction()
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
