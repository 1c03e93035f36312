/*
 * Shows wardrobe items as draggable, scalable and rotatable images on a scaling canvas, and sends
 * each touch gesture either to the selected item or to the canvas. setEntities keeps one
 * ImageItemView per entity, in list order, reusing, creating or dropping views as needed. It then
 * re-adds every view to the canvas so the drawing order follows the list. Touches feed both a
 * scale and a rotation detector, and a release without a drag picks the topmost item under the
 * finger as the only selected one. Each ImageItemView writes its translation and rotation back
 * into its entity, so the entity list carries the layout between calls.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import coil.load

import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.ui.screen.lookbook.createLook.entity.CreateLookEntity
import com.veltania.dressup.ui.screen.projects.editor.view.ScalingFrameLayout

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sqrt

class CreateLookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Touch-down position, compared with move events to tell a tap from a drag; cleared on
     * release.
     */
    private var point: Point? = null
    /**
     * Becomes true once a move passes 10 px on either axis; while it is true, a release leaves the
     * selection unchanged.
     */
    private var isMoving = false
    private val canvas by lazy { ScalingFrameLayout(context) }
    /**
     * Kept in the same order as the entity list; later entries are drawn on top and win hit tests.
     */
    private val imageItems = mutableListOf<ImageItemView>()
    /**
     * Item that receives drag, scale and rotation; when it is null, those gestures go to the
     * canvas instead.
     */
    private var touchingView: ImageItemView? = null
    private var onSelectedChanged : (() -> Unit)? = null

    /**
     * Returns the index of the last item whose overlay is selected, or -1 when none is.
     */
    fun findSelectedIndex() : Int {
        return imageItems.indexOfLast {
            it.selectedView.isSelected
        }
    }

    fun setSelectedChangeListener(onSelectedChanged: () -> Unit) {
        this.onSelectedChanged = onSelectedChanged
    }

    /**
     * With isMoveOrDelete, existing views are first reordered to match the new list, so pairing by
     * index keeps each entity with its own view.
     */
    fun setEntities(entities: List<CreateLookEntity>, isMoveOrDelete : Boolean = false) {
        if (isMoveOrDelete && imageItems.size > 1) {
            // Views whose entity left the list sort to the end as Int.MAX_VALUE, where the
            // trimming below removes them.
            imageItems.sortBy {
                val index = entities.indexOf(it.entity)
                if (index == -1) Int.MAX_VALUE else entities.indexOf(it.entity)
            }
        }

        entities.forEachIndexed {
            index, entity ->

            var imageItem = imageItems.getOrNull(index)
            // A new entity's stored values are converted from the 680-wide reference space into
            // canvas space.
            if (imageItem == null) {
                // Ratio between the 680 reference width and the current canvas width
                entity.scaleRatio = 680f / canvas.width

                if (entity.positionX != null || entity.positionY != null) {
                    // Example: on a 340 px canvas scaleRatio is 2, so a saved x of 200 becomes 100
                    // and an image 300 wide becomes 150.
                    entity.positionX = entity.positionX!! / entity.scaleRatio
                    entity.positionY = entity.positionY!! / entity.scaleRatio
                    entity.originItem.image?.width = (entity.originItem.image?.width ?: 0f) / entity.scaleRatio
                    entity.originItem.image?.height = (entity.originItem.image?.height ?: 0f) / entity.scaleRatio
                }
                imageItem = ImageItemView(entity, canvas)
                imageItems.add(imageItem)
            } else {
                // A reused view is rebound to the entity at its index and reloads its image.
                imageItem.updateEntity(entity)
            }
            // updateSelected runs inside the loop, so the listener fires once per entity.
            if (entity.isSelected) touchingView = imageItem
            updateSelected()
        }

        // Trims surplus views from the tail; for example, with 5 views and 3 entities, 4 downTo 3
        // gives 2 removals.
        if (imageItems.size > entities.size) {
            repeat((imageItems.lastIndex downTo entities.size).count()) {
                imageItems[imageItems.lastIndex].clear()
                imageItems.removeLast()
            }
        }
        // Re-adding every view makes the canvas child order match imageItems, which sets the
        // drawing order.
        canvas.removeAllViews()
        imageItems.forEach { it.addToParent() }

        invalidate()
    }

    /**
     * Hiding deselects the item without clearing touchingView, so showing again restores the same
     * selection through updateSelected.
     */
    fun hideSelection(hide: Boolean) {
        if (hide) {
            imageItems.firstOrNull { it.entity.isSelected }?.setSelected(false)
            canvas.removeAllViews()
            imageItems.forEach { it.addToParent() }

            invalidate()
        } else {
            updateSelected()
        }
    }

    init {
        // Without this, FrameLayout skips onDraw and the scaleFactor applied there would never
        // run.
        setWillNotDraw(false)
        addView(canvas)
    }

    private var scaleFactor = 1f

    /**
     * Rotation is applied relative to the entity's saved angle; it becomes the new base when
     * saveAngle runs.
     */
    private val rotationGestureDetector by lazy {
        RotationGestureDetector { rotation ->
            touchingView?.updateAngle(rotation.angle)
        }
    }

    private val gestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        // With an item touched, each scale step multiplies that item's image size; otherwise the
        // canvas scale is capped at 1 and every entity's reference ratio is recomputed from the
        // canvas width.
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val touchingEntity = touchingView
            if (touchingEntity != null) {
                touchingEntity.updateScaleFactor(detector.scaleFactor)
            } else {
                scaleFactor = scaleFactor.coerceAtMost(1f)
                canvas.setScale(scaleFactor)
                imageItems.forEach {
                    it.entity.scaleRatio = 680f / canvas.width
                }
            }

            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {}
    }

    private val gestureDetector = ScaleGestureDetector(context, gestureListener).apply {
        // Quick scale is turned off, so only two-finger pinches scale.
        isQuickScaleEnabled = false
    }


    /**
     * Both detectors see every event before the single-pointer handling; returning true keeps the
     * rest of the gesture coming here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        rotationGestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                point = Point(event.getX(0).toInt(), event.getY(0).toInt())
                val touchingEntity = touchingView
                if (touchingEntity != null) {
                    touchingEntity.startFocus(event.getX(0), event.getY(0))
                } else {
                    canvas.startFocus(event.getX(0), event.getY(0))
                }
            }

            // Release commits the drag result, either to the item's entity or to the canvas.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val touchingEntity = touchingView
                if (touchingEntity != null) {
                    touchingEntity.savePosition()
                } else {
                    canvas.savePosition(width, height)
                }

                // A release without a drag is a tap: the item under it becomes selected, or the
                // selection clears when no item is hit.
                if (!isMoving) {
                    touchingView = findEntityForTouch(event)
                    updateSelected()
                }
                point = null
                isMoving = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // When a second finger lifts, the rotation ends, so the current rotation becomes
                // the entity's base angle.
                touchingView?.saveAngle()
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.getX(0).toInt()
                val y = event.getY(0).toInt()
                // Example: a start at (100,100) and a move to (105,112) gives dy 12 > 10, which
                // counts as a drag. With no start point, the difference is 0.
                if (abs(x - (point?.x ?: x)) > 10
                    || abs(y - (point?.y ?: y)) > 10
                ) {
                    isMoving = true
                }

                val touchingEntity = touchingView
                if (touchingEntity != null) {
                    // Only the first pointer moves things, even during a pinch.
                    touchingEntity.updatePosition(event.getX(0), event.getY(0))
                } else {
                    canvas.updatePosition(event.getX(0), event.getY(0), width, height)
                }
            }

            else -> {}
        }
        invalidate()

        return true
    }


    /**
     * Detaches and forgets every item, so the next setEntities builds fresh views.
     */
    fun clearViews() {
        imageItems.forEach { it.clear() }
        imageItems.clear()
    }

    /**
     * Offsets the touch by the canvas translation times scaleFactor; findLast returns the topmost
     * item that contains the point.
     */
    private fun findEntityForTouch(event: MotionEvent): ImageItemView? {
        val pointX = event.x - canvas.translationX * scaleFactor
        val pointY = event.y - canvas.translationY * scaleFactor
        return imageItems.findLast { it.canHandle(pointX, pointY) }
    }

    /**
     * Selection is exclusive: only the item equal to touchingView is selected.
     */
    private fun updateSelected() {

        imageItems.forEach {
            it.setSelected(it == touchingView)
        }
        onSelectedChanged?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        // Scales this view's own drawing before the children are drawn.
        canvas.scale(scaleFactor, scaleFactor)
        super.onDraw(canvas)
    }


    /**
     * Pairs an image view with an overlay of the same size that acts as the selection frame; both
     * are moved, sized and rotated together inside the scaling canvas.
     */
    private class ImageItemView(
        var entity: CreateLookEntity,
        private val parent: ScalingFrameLayout
    ) {
        private val context: Context
            get() = parent.context

        /**
         * The getter throws when the wardrobe item has no image, so every item shown must carry
         * one.
         */
        private val image: ImageItem
            get() = entity.originItem.image!!

        val imageView = ImageView(context)

        val selectedView = View(context)

        /**
         * Pointer positions in canvas units, meaning screen coordinates divided by the canvas
         * scaleFactor.
         */
        private var movingX = 0f
        private var movingY = 0f

        private var startX = 0f
        private var startY = 0f

        /**
         * Displayed size after calculateSize fits the image into the canvas.
         */
        private var imageWidth: Int = 0
        private var imageHeight: Int = 0

        private var diagonal: Float = 0f
        private var diagonalDegree: Double = 0.0

        init {
            updateEntity(entity)

            diagonal =
                sqrt(
                    entity.originItem.originImage!!.width.toDouble().pow(2).toFloat() + entity.originItem.originImage!!.height.toDouble().pow(2).toFloat()
                )

            diagonalDegree =
                asin(entity.originItem.originImage!!.width / diagonal) * 180 / Math.PI

            // updateAngle(0f) sets the rotation to the entity's saved angle.
            addToParent()
            updateAngle(0f)
        }

        fun addToParent() {
            parent.addView(imageView)
            parent.addView(selectedView)
        }

        /**
         * Places the views at the entity's position, using 0 when it is unset, and loads the image
         * URL with Coil.
         */
        fun updateEntity(entity: CreateLookEntity) {
            this.entity = entity

            updateSizes(entity.positionX ?: 0f, entity.positionY ?: 0f)

            imageView.load(
                image.url
            )
        }

        private fun updateSizes(pointX: Float, pointY: Float) {
            calculateImageSizes()
            updateWidthHeight(imageWidth, imageHeight)
            updateTranslate(pointX, pointY)
        }

        private fun updateWidthHeight(width: Int, height: Int) {
            imageView.layoutParams = FrameLayout.LayoutParams(width, height)
            selectedView.layoutParams = FrameLayout.LayoutParams(width, height)

        }

        fun startFocus(pointX: Float, pointY: Float) {
            startX = pointX / parent.scaleFactor;
            startY = pointY / parent.scaleFactor;
        }

        /**
         * Moves by the change since the last event, then makes this event the new origin; at
         * scaleFactor 2, a 20 px finger move shifts the item by 10.
         */
        fun updatePosition(pointX: Float, pointY: Float) {
            movingX = pointX / parent.scaleFactor
            movingY = pointY / parent.scaleFactor

            val pX = (imageView.translationX + movingX - startX)
            val pY = (imageView.translationY + movingY - startY)

            translateEntity(pX, pY)

            startX = movingX
            startY = movingY
        }

        /**
         * Copies the view's translation and rotation into the entity so later rebuilds keep them.
         */
        fun savePosition() {
            saveAngle()
            entity.positionX = imageView.translationX
            entity.positionY = imageView.translationY
        }

        fun saveAngle() {
            entity.angle = imageView.rotation
        }

        /**
         * The highlight is a background on the overlay; resource 0 removes it.
         */
        fun setSelected(isSelected: Boolean) {
            entity.isSelected = isSelected
            selectedView.isSelected = isSelected
            if (isSelected) {
                selectedView.setBackgroundResource(R.drawable.bg_rect_blue)
            } else {
                selectedView.setBackgroundResource(0)
            }
        }

        /**
         * Resizes the stored image, then shifts it by half the size change to keep its centre; for
         * example, 200 wide at x 50 scaled by 1.1 becomes 220 wide at x 40.
         */
        fun updateScaleFactor(scaleFactor: Float) {
            val dx = image.width
            val dy = image.height

            image.width = image.width * scaleFactor
            image.height = image.height * scaleFactor

            updateSizes(
                imageView.translationX + (dx - image.width) / 2.0f,
                imageView.translationY + (dy - image.height) / 2.0f
            )
        }

        /**
         * Clamps each axis so the fitted image stays inside the canvas; the far-edge check runs
         * after the zero check, so it wins when both apply.
         */
        private fun translateEntity(pX: Float, pY: Float) {
            var pointX = pX
            var pointY = pY

            if (pointX < 0) pointX = 0f
            if (pointX + imageWidth > parent.width) {
                pointX = parent.width.toFloat() - imageWidth
            }
            if (pointY < 0) pointY = 0f
            if (pointY + imageHeight > parent.height) {
                pointY = parent.height.toFloat() - imageHeight
            }
            updateTranslate(pointX, pointY)
        }

        private fun updateTranslate(pointX: Float, pointY: Float) {
            imageView.translationX = pointX
            imageView.translationY = pointY

            selectedView.translationX = pointX
            selectedView.translationY = pointY
        }


        private fun calculateImageSizes() {
            val (calculatedImageWidth, calculatedImageHeight) = calculateSize(
                image.width.toInt(), image.height.toInt()
            )

            imageWidth = calculatedImageWidth
            imageHeight = calculatedImageHeight
        }

        /**
         * Returns the size unchanged if it fits; otherwise scales it to fit while keeping the
         * aspect ratio. Example: 1000x500 in a 400x400 canvas gives ratio 2 > 1, so the result is
         * 400x200.
         */
        private fun calculateSize(
            originWidth: Int,
            originHeight: Int,
        ): Pair<Int, Int> {
            val parentWidth = parent.width
            val parentHeight = parent.height
            var width = originWidth
            var height = originHeight
            if (width > parentWidth || height > parentHeight) {
                val floatWidth = parentWidth.toFloat()
                val floatHeight = parentHeight.toFloat()
                val ratio = width.toFloat() / height

                if (ratio > floatWidth / floatHeight) {
                    width = parentWidth
                    height = (floatWidth / ratio).toInt()
                } else {
                    height = parentHeight
                    width = (floatHeight * ratio).toInt()
                }
            }
            return width to height
        }

        /**
         * Checks strictly inside the view's unrotated box scaled by the canvas scaleFactor, so
         * points on an edge do not count.
         */
        fun canHandle(pointX: Float, pointY: Float): Boolean {
            return imageView.translationX * parent.scaleFactor < pointX && imageView.translationX * parent.scaleFactor + imageView.width * parent.scaleFactor > pointX && imageView.translationY * parent.scaleFactor < pointY && imageView.translationY * parent.scaleFactor + imageView.height * parent.scaleFactor > pointY
        }

        /**
         * Subtracts the gesture angle from the saved base, so each rotation gesture continues from
         * the last saved angle.
         */
        fun updateAngle(angle: Float) {
            imageView.rotation = entity.angle - angle
            selectedView.rotation = entity.angle - angle
        }

        /**
         * Detaches both views from the canvas; the caller removes the item from imageItems.
         */
        fun clear() {
            parent.removeView(imageView)
            parent.removeView(selectedView)
        }
    }

}
