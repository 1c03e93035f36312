/*
 * Draws a thin track with a sliding bar that shows which ViewPager2 page is visible.
 * setUpToViewPager moves the page-scroll callback and the adapter observer from any earlier pager
 * to the new one, then seeds the item count and position. After that, the callback updates the
 * fractional position and the observer refreshes the count, and each change triggers a redraw.
 * onDraw splits the padded width into one slot per item and shifts the bar by the position. The
 * pager needs its adapter before setup, because the observer is registered only on the adapter
 * present at that moment.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltania.dressup.R

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null
    private val backgroundColor = ContextCompat.getColor(context, R.color.commonIconSecondaryLite)
    private val indicatorColor = ContextCompat.getColor(context, R.color.commonIconSecondary)
    /**
     * Bar thickness; onMeasure makes the view exactly this tall plus vertical padding.
     */
    private val indicatorHeight = context.dpToPx(2)

    /**
     * Page position including the scroll fraction, e.g. 2.5 when halfway from page 2 to page 3.
     */
    private var currentPosition = 0f
    private var itemCount = 0

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = indicatorColor
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            currentPosition = position + positionOffset
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            update()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            update()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            update()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            update()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            update()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            update()
        }

        private fun update() {
            // Reads the count from the pager's current adapter and ignores the event's range
            // arguments.
            itemCount = viewPager?.adapter?.itemCount ?: 0
            invalidate()
        }
    }

    fun setUpToViewPager(pager: ViewPager2) {
        try {
            viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver)
        } catch (e: Exception) {
            // the previous pager may already be detached
        }

        viewPager = pager
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        viewPager?.adapter?.registerAdapterDataObserver(dataObserver)
        itemCount = viewPager?.adapter?.itemCount ?: 0
        currentPosition = viewPager?.currentItem?.toFloat() ?: 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the width the parent allowed but replaces the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = paddingTop + paddingBottom + indicatorHeight
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one item nothing is drawn, not even the track.
        if (itemCount <= 1) {
            return
        }

        canvas.drawRect(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            width.toFloat() - paddingEnd,
            height.toFloat() - paddingBottom,
            backgroundPaint,
        )

        val contentWidth = width - paddingStart - paddingEnd
        // Integer division: a content width of 300 and 4 items give a 75 px bar, and 310 would
        // give 77. At position 1.5 the scroll is 112.5, so the bar spans 112.5 to 187.5 past the
        // start padding.
        val indicatorWidth = (contentWidth / itemCount)
        val scroll = (currentPosition / itemCount) * contentWidth

        canvas.drawRect(
            (paddingStart + scroll),
            paddingTop.toFloat(),
            (paddingStart + scroll + indicatorWidth),
            height.toFloat() - paddingBottom,
            indicatorPaint
        )
    }
}
