package com.veltania.dressup.ui.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.veltania.dressup.R

/**
 * Code field drawn as pinNumberCount cells: one digit above an underline each, pinSpace apart,
 * the digit pinLineSpace above its line. The cell awaiting the next digit is underlined with the
 * cursor colour and width. The listener gets the code after every change and whether all cells
 * are filled; showErrorTextColor colours the digits until the code is edited again.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val numberCount: Int
    private val space: Float
    private val lineSpace: Float
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val normalTextColor: Int

    // onTextChanged already runs from TextView's constructor, before these two are set; both
    // start empty then.
    private var pinCodeListener: ((String, Boolean) -> Unit)? = null
    private var errorShown = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryEditText, defStyleAttr, 0)
        numberCount = a.getInt(R.styleable.PinEntryEditText_pinNumberCount, 4)
        space = a.getDimension(R.styleable.PinEntryEditText_pinSpace, 16 * density)
        lineSpace = a.getDimension(R.styleable.PinEntryEditText_pinLineSpace, 8 * density)
        linePaint.strokeWidth = a.getDimension(R.styleable.PinEntryEditText_pinLineWidth, 1 * density)
        linePaint.color = a.getColor(R.styleable.PinEntryEditText_pinColorLine, currentTextColor)
        cursorPaint.strokeWidth = a.getDimension(R.styleable.PinEntryEditText_pinCursorWidth, 2 * density)
        cursorPaint.color = a.getColor(R.styleable.PinEntryEditText_pinColorCursor, currentTextColor)
        a.recycle()
        normalTextColor = currentTextColor
        filters = arrayOf(InputFilter.LengthFilter(numberCount))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    fun setPinCodeListener(listener: (code: String, isAllFill: Boolean) -> Unit) {
        pinCodeListener = listener
    }

    fun showErrorTextColor() {
        errorShown = true
        setTextColor(ContextCompat.getColor(context, R.color.commonTextNegative))
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (errorShown) {
            errorShown = false
            setTextColor(normalTextColor)
        }
        val code = text?.toString().orEmpty()
        pinCodeListener?.invoke(code, code.length == numberCount)
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val cellWidth = (width - paddingLeft - paddingRight - space * (numberCount - 1)) / numberCount
        val lineY = (height - paddingBottom).toFloat()
        val textPaint = paint.apply { color = currentTextColor }
        for (i in 0 until numberCount) {
            val left = paddingLeft + i * (cellWidth + space)
            val underline = if (i == code.length && isFocused) cursorPaint else linePaint
            canvas.drawLine(left, lineY, left + cellWidth, lineY, underline)
            if (i < code.length) {
                val digit = code.substring(i, i + 1)
                canvas.drawText(digit, left + (cellWidth - textPaint.measureText(digit)) / 2, lineY - lineSpace, textPaint)
            }
        }
    }
}
