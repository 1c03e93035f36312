package com.veltania.dressup.testing

import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyTypeface

/**
 * Robolectric's legacy graphics mode gives a typeface built from a font resource its weight (400, 700…) as style,
 * where a device gives NORMAL/BOLD; StyleSpan(font.style) then fails. Maps the weight back to the style flags.
 * Native graphics, which has no Linux Arm library here, does not need this.
 */
@Implements(Typeface::class)
class LegacyTypefaceStyle : ShadowLegacyTypeface() {
    @Implementation
    override fun getStyle(): Int {
        val style = super.getStyle()
        return if (style <= Typeface.BOLD_ITALIC) style else if (style >= 600) Typeface.BOLD else Typeface.NORMAL
    }
}
