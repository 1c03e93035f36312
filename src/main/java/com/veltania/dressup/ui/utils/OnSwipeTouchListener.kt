/*
 * Turns fling gestures on a view into four overridable swipe callbacks. onTouch passes every event
 * to a GestureDetector. Its listener claims each down event so the detector keeps tracking the
 * gesture and can report the fling. A fling is sorted by its dominant axis, then accepted only if
 * both travel and velocity on that axis exceed the threshold.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    /**
     * One threshold serves for both travel distance and fling velocity.
     */
    private val swipeLength = 100
    private val gestureDetector: GestureDetector
    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            startPoint: MotionEvent?,
            endPoint: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            try {
                val differenceY: Float = endPoint.y - startPoint?.y!!
                val differenceX: Float = endPoint.x - startPoint.x
                // Example: dx -150, dy 40 and velocityX -300 count as horizontal and pass both
                // checks, so onSwipeLeft fires.
                if (abs(differenceX) > abs(differenceY)) {
                    if (abs(differenceX) > swipeLength && abs(velocityX) > swipeLength) {
                        if (differenceX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (abs(differenceY) > swipeLength && abs(velocityY) > swipeLength) {
                        if (differenceY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        return true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
