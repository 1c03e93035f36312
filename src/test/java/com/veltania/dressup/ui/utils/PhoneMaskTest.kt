package com.veltania.dressup.ui.utils

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone masks of the sign-in and profile screens format the field and extract the digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneMaskTest {
    private val field = EditText(ApplicationProvider.getApplicationContext<Application>())
    private var last: Triple<Boolean, String, String>? = null

    private fun listen(format: String) = MaskedTextChangedListener(format, field,
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                last = Triple(maskFilled, extractedValue, formattedValue)
            }
        }).also { field.addTextChangedListener(it) }

    @Test
    fun localNumberIsGroupedAndFilledOnlyWithAllDigits() {
        val listener = listen("[000] [000] [00] [00]")
        field.setText("91234")
        assertEquals("912 34", field.text.toString())
        assertEquals(Triple(false, "91234", "912 34"), last)

        field.setText("912-345-67-89-00")
        assertEquals(Triple(true, "9123456789", "912 345 67 89"), last)
        assertEquals("912 345 67 89", field.text.toString())

        // The Belarusian mask takes nine digits.
        listener.setPrimaryFormat("[00] [000] [00] [00]")
        field.setText("291234567")
        assertEquals(Triple(true, "291234567", "29 123 45 67"), last)
    }

    @Test
    fun fixedCharactersAreShownButNotExtracted() {
        listen("+ [0] [000] [000] [00] [00]")
        field.setText("+7 (912) 345-67-89")
        assertEquals("+ 7 912 345 67 89", field.text.toString())
        assertEquals(Triple(true, "79123456789", "+ 7 912 345 67 89"), last)

        // Deleting back to a fixed character drops it rather than keeping it.
        field.setText("+ 7 ")
        assertEquals("+ 7", field.text.toString())
        assertEquals(false, last!!.first)
    }
}
