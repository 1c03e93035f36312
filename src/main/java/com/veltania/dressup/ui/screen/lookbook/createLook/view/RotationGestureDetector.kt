package com.veltania.dressup.ui.screen.lookbook.createLook.view

import android.view.MotionEvent

import kotlin.math.atan2

/**
 * Two-finger rotation. angle is the turn in degrees since the second finger went down, in the
 * range -180..180; a counter-clockwise turn on screen gives a positive value.
 */
class RotationGestureDetector(private val listener: (RotationGestureDetector) -> Unit) {

    var angle = 0f
        private set

    private var firstPointerId = INVALID_POINTER_ID
    private var secondPointerId = INVALID_POINTER_ID
    private var startAngle = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> firstPointerId = event.getPointerId(event.actionIndex)

            MotionEvent.ACTION_POINTER_DOWN -> {
                secondPointerId = event.getPointerId(event.actionIndex)
                lineAngle(event)?.let { startAngle = it }
                angle = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                val current = lineAngle(event) ?: return true
                // Normalised so that crossing the -180/180 seam does not jump by a full turn.
                var delta = startAngle - current
                while (delta > 180f) delta -= 360f
                while (delta < -180f) delta += 360f
                angle = delta
                listener(this)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                firstPointerId = INVALID_POINTER_ID
                secondPointerId = INVALID_POINTER_ID
            }

            MotionEvent.ACTION_POINTER_UP -> secondPointerId = INVALID_POINTER_ID
        }
        return true
    }

    /**
     * Angle in degrees of the line from the first to the second finger, or null while fewer than
     * two tracked fingers are down.
     */
    private fun lineAngle(event: MotionEvent): Float? {
        if (firstPointerId == INVALID_POINTER_ID || secondPointerId == INVALID_POINTER_ID) return null
        val first = event.findPointerIndex(firstPointerId)
        val second = event.findPointerIndex(secondPointerId)
        if (first < 0 || second < 0) return null
        val dx = (event.getX(second) - event.getX(first)).toDouble()
        val dy = (event.getY(second) - event.getY(first)).toDouble()
        return Math.toDegrees(atan2(dy, dx)).toFloat()
    }

    private companion object {
        const val INVALID_POINTER_ID = -1
    }
}
