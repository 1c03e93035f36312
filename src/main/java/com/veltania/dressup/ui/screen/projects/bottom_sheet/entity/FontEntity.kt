/*
 * Pairs a radio button with the font resource it selects.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet.entity

import android.widget.RadioButton
import androidx.annotation.FontRes

class FontEntity(val button: RadioButton, @FontRes val font: Int)
