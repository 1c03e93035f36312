/*
 * Stand-in for com.redmadrobot:input-mask-android (MaskedTextChangedListener), which no package
 * server here serves. Own code, written from the app's calls (AuthPhoneFragment, ChangePhoneFragment,
 * ProfileEditFragment, ProfileFormFragment); only the members they use.
 *
 * A mask such as "[000] [000] [00] [00]" or "+ [0] [000] [000] [00] [00]": inside square brackets
 * 0 is a required digit and 9 an optional one; every character outside brackets is a fixed
 * character shown in the formatted text but not part of the extracted value. Characters the mask
 * cannot take are dropped, and a fixed character is written only when a digit follows it.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private var primaryFormat: String = format
    private var selfEdit = false
    private var caretDigits = -1

    fun setPrimaryFormat(format: String) {
        primaryFormat = format
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfEdit || s == null) return
        // Digits before the caret after this edit: the caret goes back behind the same digit.
        caretDigits = s.subSequence(0, (start + count).coerceAtMost(s.length)).count { it.isDigit() }
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfEdit || s == null) return
        val result = apply(primaryFormat, s.toString())
        if (result.formattedText != s.toString()) {
            selfEdit = true
            s.replace(0, s.length, result.formattedText)
            selfEdit = false
            if (field.text === s) field.setSelection(caretPosition(result.formattedText))
        }
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    private fun caretPosition(formatted: String): Int {
        if (caretDigits < 0) return formatted.length
        var digits = 0
        formatted.forEachIndexed { index, c ->
            if (digits == caretDigits) return index
            if (c.isDigit()) digits++
        }
        return formatted.length
    }

    companion object {
        /** Formats text by the mask and extracts the digits it placed. */
        private fun apply(format: String, text: String): Result {
            val formatted = StringBuilder()
            val extracted = StringBuilder()
            val pendingFixed = StringBuilder()
            var complete = true
            var i = 0
            var inSlot = false
            for (m in format) {
                when {
                    m == '[' -> inSlot = true
                    m == ']' -> inSlot = false
                    inSlot && (m == '0' || m == '9') -> {
                        while (i < text.length && !text[i].isDigit()) i++
                        if (i < text.length) {
                            formatted.append(pendingFixed).append(text[i])
                            pendingFixed.clear()
                            extracted.append(text[i])
                            i++
                        } else if (m == '0') {
                            complete = false
                        }
                    }
                    else -> {
                        if (i < text.length && text[i] == m) i++
                        pendingFixed.append(m)
                    }
                }
            }
            return Result(formatted.toString(), extracted.toString(), complete)
        }
    }
}
