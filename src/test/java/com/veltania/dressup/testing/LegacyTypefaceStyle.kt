package com.veltania.dressup.testing

import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyTypeface
import org.robolectric.shadows.ShadowNativeTypeface

/**
 * Robolectric's legacy graphics mode gives a typeface built from a font resource its weight (400, 700…) as style,
 * where a device gives NORMAL/BOLD; StyleSpan(font.style) then fails. Maps the weight back to the style flags.
 * Native graphics, which has no Linux Arm library here, does not need this: there Robolectric's native shadow stays.
 */
@Implements(Typeface::class, shadowPicker = LegacyTypefaceStyle.Picker::class)
class LegacyTypefaceStyle : ShadowLegacyTypeface() {
    class Picker : GraphicsShadowPicker<Any>(LegacyTypefaceStyle::class.java, ShadowNativeTypeface::class.java)

    @Implementation
    override fun getStyle(): Int {
        val style = super.getStyle()
        return if (style <= Typeface.BOLD_ITALIC) style else if (style >= 600) Typeface.BOLD else Typeface.NORMAL
    }
}
