package com.veltania.dressup.ui.screen.projects.editor.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.projects.ProjectObjectForRequest
import com.veltania.dressup.data.network.response.projects.ProjectObjectInfo
import com.veltania.dressup.data.network.response.projects.ProjectObjectInfoForRequest

import kotlin.math.abs

/**
 * The page canvas of the project editor. Each object is an image view over the page; the last one
 * is drawn on top. Positions, sizes and scales are kept in page units (the page is PAGE_WIDTH units
 * wide whatever its size on screen): x and y are the object's top-left corner, and it shows
 * width * scale by height * scale units.
 *
 * A tap selects the topmost object under the finger (or clears the selection on empty space), a
 * drag moves the selected object and a pinch scales it about its centre. While an object's centre
 * is dragged near the page's centre lines it snaps to them and the guide lines show.
 */
class CreateProjectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val canvas by lazy { ScalingFrameLayout(context) }

    /**
     * Drawing order: index 0 is the bottom layer.
     */
    private val entityViews = mutableListOf<EntityView>()
    private var selectedView: EntityView? = null

    private var screenWidthPixels = 0
    private var horizontalLine: View? = null
    private var verticalLine: View? = null
    private var debugTextView: TextView? = null

    private var point: Point? = null
    private var isMoving = false

    init {
        addView(canvas)
    }

    /**
     * Page units per view pixel. Before the first layout the screen width stands in for the view's.
     */
    private val ratio: Float
        get() {
            val viewWidth = if (width > 0) width else screenWidthPixels
            return if (viewWidth > 0) PAGE_WIDTH / viewWidth else 1f
        }

    private val pageHeight: Float
        get() = height * ratio

    fun setScreenWidthPixels(pixels: Int) {
        screenWidthPixels = pixels
    }

    fun setHorizontalLine(line: View) {
        horizontalLine = line
        line.visibility = View.GONE
    }

    fun setVerticalLine(line: View) {
        verticalLine = line
        line.visibility = View.GONE
    }

    fun setDebugTextView(textView: TextView) {
        debugTextView = textView
    }

    /**
     * With isMoveOrDelete false the list is a saved page: the canvas is rebuilt from it in
     * main_layer order, and the saved centres are turned back into top-left corners (the editor
     * adds half the scaled crop size before saving). With isMoveOrDelete true the list is a new
     * order of objects already on the canvas: their views are kept, reordered, and the missing
     * ones removed.
     */
    fun setEntities(entities: List<ProjectObjectInfo>, isMoveOrDelete: Boolean = false) {
        if (isMoveOrDelete) {
            val kept = entities.mapNotNull { info -> entityViews.firstOrNull { it.info === info } }
            entityViews.filter { it !in kept }.forEach { it.clear() }
            if (selectedView !in kept) selectedView = null
            entityViews.clear()
            entityViews.addAll(kept)
            reorder()
            return
        }
        clearViews()
        entities.sortedBy { it.mainLayer }.forEach { saved ->
            val info = saved.copyInfo().apply {
                x -= cropWidth / 2 * scale
                y -= cropHeight / 2 * scale
            }
            entityViews.add(EntityView(info))
        }
        reorder()
    }

    /**
     * The new object goes on top and becomes the selected one.
     */
    fun addNewEntity(info: ProjectObjectInfo) {
        val view = EntityView(info.copyInfo())
        entityViews.add(view)
        reorder()
        select(view)
    }

    /**
     * The objects bottom to top, each with its layer index as main_layer and its image size as the
     * crop size. object_type is sent in the server's lower-case form.
     */
    fun getAllEntities(): List<ProjectObjectForRequest> =
        entityViews.mapIndexed { index, view -> view.info.toRequest(index) }

    fun entitiesNotEmpty(): Boolean = entityViews.isNotEmpty()

    fun clearViews() {
        entityViews.forEach { it.clear() }
        entityViews.clear()
        selectedView = null
        updateDebugText()
    }

    /**
     * Removes the selected object; without a selection nothing happens.
     */
    fun removeEntity() {
        val view = selectedView ?: return
        view.clear()
        entityViews.remove(view)
        selectedView = null
        reorder()
    }

    /**
     * Puts a copy of the selected object on top, DUPLICATE_OFFSET units lower right, and selects it.
     * The copy is a new object for the server.
     */
    fun duplicateEntity() {
        val view = selectedView ?: return
        val copy = view.info.copyInfo().apply {
            x += DUPLICATE_OFFSET
            y += DUPLICATE_OFFSET
            local = true
        }
        addNewEntity(copy)
    }

    /**
     * The new object takes the selected one's layer, position and scale, so only the picture
     * changes; it stays selected.
     */
    fun replaceEntity(info: ProjectObjectInfo) {
        val old = selectedView ?: return
        val index = entityViews.indexOf(old)
        val replacement = EntityView(info.copyInfo().apply {
            x = old.info.x
            y = old.info.y
            scale = old.info.scale
        })
        old.clear()
        entityViews[index] = replacement
        reorder()
        select(replacement)
    }

    /**
     * The image URL of the selected object, or null without a selection.
     */
    fun giveMeEntityToCrop(): String? = selectedView?.info?.image?.url

    /**
     * ((scale, x, y), (width, height)) of the selected object. Without a selection the first part
     * is all null and the size is 1 by 1.
     */
    fun giveMeCurrentEntittyParameters(): Pair<Triple<Float?, Float?, Float?>, Pair<Float, Float>> {
        val info = selectedView?.info ?: return Triple<Float?, Float?, Float?>(null, null, null) to (1f to 1f)
        return Triple<Float?, Float?, Float?>(info.scale, info.x, info.y) to (info.width to info.height)
    }

    fun currentEntity(): ProjectObjectInfo? = selectedView?.info

    fun moveToForeground() = moveSelected { entityViews.lastIndex }

    fun moveToForward() = moveSelected { index -> (index + 1).coerceAtMost(entityViews.lastIndex) }

    fun moveToBackground() = moveSelected { 0 }

    fun moveToBack() = moveSelected { index -> (index - 1).coerceAtLeast(0) }

    private fun moveSelected(target: (Int) -> Int) {
        val view = selectedView ?: return
        val index = entityViews.indexOf(view)
        // The target index is taken from the full list, before the object leaves it.
        val to = target(index)
        entityViews.removeAt(index)
        entityViews.add(to, view)
        reorder()
    }

    /**
     * Re-adds the views in list order, which sets the drawing order, and numbers the layers.
     */
    private fun reorder() {
        canvas.removeAllViews()
        entityViews.forEachIndexed { index, view ->
            view.info.mainLayer = index
            view.addToParent()
        }
        updateDebugText()
        invalidate()
    }

    private fun select(view: EntityView?) {
        selectedView = view
        entityViews.forEach { it.setSelected(it == view) }
        updateDebugText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        entityViews.forEach { it.layout() }
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            selectedView?.scaleBy(detector.scaleFactor)
            return true
        }
    }).apply {
        // Off so that a double-tap-and-drag is handled as a move, not as a pinch.
        isQuickScaleEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                point = Point(event.x.toInt(), event.y.toInt())
                selectedView?.startFocus(event.x, event.y) ?: canvas.startFocus(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                val start = point
                if (start != null && (abs(event.x - start.x) > TOUCH_SLOP || abs(event.y - start.y) > TOUCH_SLOP)) {
                    isMoving = true
                }
                // A pinch scales; only a one-finger drag moves.
                if (isMoving && event.pointerCount == 1 && !scaleDetector.isInProgress) {
                    val view = selectedView
                    if (view != null) {
                        view.updatePosition(event.x, event.y)
                    } else {
                        canvas.updatePosition(event.x, event.y, width, height)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> isMoving = true

            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                selectedView?.startFocus(event.getX(remaining), event.getY(remaining))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (selectedView == null) canvas.savePosition(width, height)
                // Only a touch that stayed in place changes the selection.
                if (!isMoving && event.actionMasked == MotionEvent.ACTION_UP) {
                    select(findEntityAt(event.x - canvas.translationX, event.y - canvas.translationY))
                }
                showGuides(vertical = false, horizontal = false)
                point = null
                isMoving = false
            }
        }
        return true
    }

    private fun findEntityAt(x: Float, y: Float): EntityView? = entityViews.findLast { it.contains(x, y) }

    private fun showGuides(vertical: Boolean, horizontal: Boolean) {
        verticalLine?.visibility = if (vertical) View.VISIBLE else View.GONE
        horizontalLine?.visibility = if (horizontal) View.VISIBLE else View.GONE
    }

    private fun updateDebugText() {
        val info = selectedView?.info
        debugTextView?.text = if (info == null) "" else
            "x=${info.x} y=${info.y} scale=${info.scale} layer=${info.mainLayer} of ${entityViews.size}"
    }

    private inner class EntityView(val info: ProjectObjectInfo) {
        val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
        val frameView = View(context)

        private var lastX = 0f
        private var lastY = 0f

        init {
            imageView.load(info.image?.url)
            layout()
        }

        /**
         * Places the views from the page-unit geometry, and records the size on screen.
         */
        fun layout() {
            val r = ratio
            val w = (info.width * info.scale / r).toInt().coerceAtLeast(1)
            val h = (info.height * info.scale / r).toInt().coerceAtLeast(1)
            imageView.layoutParams = LayoutParams(w, h)
            frameView.layoutParams = LayoutParams(w, h)
            imageView.translationX = info.x / r
            imageView.translationY = info.y / r
            frameView.translationX = imageView.translationX
            frameView.translationY = imageView.translationY
            info.entityWidth = w.toFloat()
            info.entityHeight = h.toFloat()
            info.scaleRatio = r
        }

        fun addToParent() {
            canvas.addView(imageView)
            canvas.addView(frameView)
        }

        fun clear() {
            canvas.removeView(imageView)
            canvas.removeView(frameView)
        }

        fun setSelected(isSelected: Boolean) {
            frameView.isSelected = isSelected
            frameView.setBackgroundResource(if (isSelected) R.drawable.bg_rect_blue else 0)
        }

        fun contains(x: Float, y: Float): Boolean {
            val left = imageView.translationX
            val top = imageView.translationY
            return x >= left && x <= left + info.entityWidth && y >= top && y <= top + info.entityHeight
        }

        fun startFocus(x: Float, y: Float) {
            lastX = x
            lastY = y
        }

        /**
         * Moves by the finger's travel since the last event. The centre stays on the page, and
         * within SNAP_DISTANCE units of a centre line it snaps to it and shows that guide.
         */
        fun updatePosition(x: Float, y: Float) {
            val r = ratio
            val w = info.width * info.scale
            val h = info.height * info.scale
            info.x = (info.x + (x - lastX) * r).coerceIn(-w / 2, PAGE_WIDTH - w / 2)
            info.y = (info.y + (y - lastY) * r).coerceIn(-h / 2, (pageHeight - h / 2).coerceAtLeast(-h / 2))
            lastX = x
            lastY = y
            val snapVertical = abs(info.x + w / 2 - PAGE_WIDTH / 2) < SNAP_DISTANCE
            val snapHorizontal = pageHeight > 0 && abs(info.y + h / 2 - pageHeight / 2) < SNAP_DISTANCE
            if (snapVertical) info.x = PAGE_WIDTH / 2 - w / 2
            if (snapHorizontal) info.y = pageHeight / 2 - h / 2
            showGuides(snapVertical, snapHorizontal)
            layout()
            updateDebugText()
        }

        /**
         * Scales about the centre, within MIN_SCALE and MAX_SCALE.
         */
        fun scaleBy(factor: Float) {
            val newScale = (info.scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
            info.x -= info.width * (newScale - info.scale) / 2
            info.y -= info.height * (newScale - info.scale) / 2
            info.scale = newScale
            layout()
            updateDebugText()
        }
    }

    private fun ProjectObjectInfo.toRequest(layer: Int) = ProjectObjectForRequest(
        id = if (local) null else id,
        type = (type ?: "image").lowercase(),
        objectId = objectId ?: id ?: 0,
        info = ProjectObjectInfoForRequest(
            x = x,
            y = y,
            scale = scale,
            mainLayer = layer,
            imageId = imageId,
            cropWidth = width,
            cropHeight = height
        )
    )

    private fun ProjectObjectInfo.copyInfo() = ProjectObjectInfo(
        id = id,
        type = type,
        category = category,
        x = x,
        y = y,
        width = width,
        height = height,
        mainLayer = mainLayer,
        entityWidth = entityWidth,
        entityHeight = entityHeight,
        imageId = imageId,
        local = local,
        scale = scale,
        scaleRatio = scaleRatio,
        image = image,
        originImage = originImage,
        objectId = objectId,
        originItem = originItem,
        cropWidth = cropWidth,
        cropHeight = cropHeight
    )

    companion object {
        const val PAGE_WIDTH = 1080f
        const val DUPLICATE_OFFSET = 40f
        const val SNAP_DISTANCE = 10f
        const val MIN_SCALE = 0.05f
        const val MAX_SCALE = 20f
        private const val TOUCH_SLOP = 10
    }
}
