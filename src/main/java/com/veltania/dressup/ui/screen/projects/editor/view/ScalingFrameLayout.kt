/*
 * Pans a full-size layout inside its parent and keeps the scaled content covering the parent's
 * edges. A gesture calls startFocus with the touch point, then updatePosition on each move, then
 * savePosition at the end, which commits the clamped offset as the base for the next gesture. Each
 * point is divided by scaleFactor, so offsets stay in unscaled units.
 */
package com.veltania.dressup.ui.screen.projects.editor.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

class ScalingFrameLayout(context: Context) : FrameLayout(context) {

    /**
     * Every incoming point is divided by this value, so it must not be zero.
     */
    var scaleFactor = 1.0f
    private var startX = 0f
    private var startY = 0f
    /**
     * This is the offset committed by the last savePosition, and the current drag adds movingX
     * minus startX on top of it.
     */
    private var positionX = 0f
    private var positionY = 0f
    private var movingX = 0f
    private var movingY = 0f

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun startFocus(pointX: Float, pointY: Float) {
        startX = pointX / scaleFactor
        startY = pointY / scaleFactor
    }

    fun setScale(scale: Float) {
        scaleFactor = scale
    }

    fun updatePosition(pointX: Float, pointY: Float, parentWidth: Int, parentHeight: Int) {
        movingX = pointX / scaleFactor
        movingY = pointY / scaleFactor
        translateEntity(parentWidth, parentHeight)
    }

    // Clamps the translation so the scaled content never leaves a gap inside the parent
    private fun translateEntity(parentWidth: Int, parentHeight: Int) {
        // Example with width 1000, scaleFactor 2 and parentWidth 1000: the lower bound is (1000 -
        // 2000) / 2 = -500, so a raw pixelX of -600 becomes -500 and a raw pixelX of 10 becomes 0.
        var pixelX = positionX + movingX - startX
        var pixelY = positionY + movingY - startY
        pixelX = if (pixelX > 0) 0f else pixelX
        pixelX = if ((width + pixelX) * scaleFactor < parentWidth) (parentWidth - width * scaleFactor) / scaleFactor else pixelX
        pixelY = if (pixelY > 0) 0f else pixelY
        pixelY = if ((height + pixelY) * scaleFactor < parentHeight) (parentHeight - height * scaleFactor) / scaleFactor else pixelY
        updateTranslate(pixelX, pixelY)
    }

    private fun updateTranslate(pointX: Float, pointY: Float) {
        translationX = pointX
        translationY = pointY
    }

    fun savePosition(parentWidth: Int, parentHeight: Int) {
        // The current translation is clamped again with the current scaleFactor, so the stored
        // base stays in range even if setScale changed the scale after the last move.
        positionX = translationX
        positionY = translationY

        var pixelX = positionX
        var pixelY = positionY
        pixelX = if (pixelX > 0) 0f else pixelX
        pixelX = if ((width + pixelX) * scaleFactor < parentWidth) (parentWidth - width * scaleFactor) / scaleFactor else pixelX
        pixelY = if (pixelY > 0) 0f else pixelY
        pixelY = if ((height + pixelY) * scaleFactor < parentHeight) (parentHeight - height * scaleFactor) / scaleFactor else pixelY
        positionX = pixelX
        positionY = pixelY
        updateTranslate(pixelX, pixelY)
    }
}
