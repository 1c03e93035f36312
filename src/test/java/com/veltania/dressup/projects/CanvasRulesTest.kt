/*
 * Drives a CreateProjectView inside a bare Robolectric activity with synthetic touch events and
 * direct calls, then checks selection, position, scale and layer order through currentEntity and
 * what getAllEntities hands on for saving. setUp builds a fresh 540 × 960 canvas with its screen
 * width and guide lines before every test. The touch helpers share downTime, so each gesture's
 * events carry the time of the DOWN that began it. Each test first adds objects with info() or
 * loads them with setEntities, and selecting, dragging and ordering then act on those objects.
 */
package com.veltania.dressup.projects

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.veltania.dressup.data.network.response.image.Image
import com.veltania.dressup.data.network.response.projects.ProjectObjectInfo
import com.veltania.dressup.ui.screen.projects.editor.view.CreateProjectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The page canvas of the project editor: adding, selecting, moving, scaling, layer order and what
 * is handed on for saving. The view is 540 px wide, so one pixel is two page units.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanvasRulesTest {

    private lateinit var canvas: CreateProjectView
    private lateinit var vertical: ImageView
    private lateinit var horizontal: ImageView

    @Before
    fun setUp() {
        // The canvas is built in code on a plain Activity, so no layout resource is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        canvas = CreateProjectView(activity)
        vertical = ImageView(activity)
        horizontal = ImageView(activity)
        // These 540 × 960 px layout params match the explicit measure and layout below.
        activity.setContentView(FrameLayout(activity).apply { addView(canvas, FrameLayout.LayoutParams(540, 960)) })
        // With a 540 px screen width each touch coordinate is doubled into page units, e.g. a tap
        // at (150, 150) px is read as page (300, 300).
        canvas.setScreenWidthPixels(540)
        // The vertical view shows while a drag is snapped to the centre line and is GONE
        // otherwise; no test here checks the horizontal one.
        canvas.setVerticalLine(vertical)
        canvas.setHorizontalLine(horizontal)
        // Measured and laid out by hand, so the canvas has its 540 × 960 bounds before the first
        // touch is dispatched.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        canvas.layout(0, 0, 540, 960)
    }

    /**
     * Builds a new local object placed at (x, y) in page units, with its size copied into the
     * image's size; the URL carries the id, so giveMeEntityToCrop can be checked against it.
     */
    private fun info(id: Int, width: Int, height: Int, type: String = "ELEMENT", x: Float = 0f, y: Float = 0f) =
        ProjectObjectInfo(id = id, type = type, x = x, y = y, width = width.toFloat(), height = height.toFloat(),
            image = Image("http://127.0.0.1/img/$id.png", width, height), local = true)

    /**
     * Kept across calls, so MOVE and UP events report the same down time as the DOWN that began
     * the gesture.
     */
    private var downTime = 0L

    private fun touch(action: Int, x: Float, y: Float) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis()
        // A single-pointer event with no meta state, stamped with the current uptime.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        canvas.dispatchTouchEvent(event)
        // Recycled after dispatch, as obtained events come from a shared pool.
        event.recycle()
    }

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
    }

    private fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        // One halfway MOVE comes before the last, e.g. drag(50, 50, 110, 90) passes (80, 70) px
        // and moves the object by (60, 40) px, which is (120, 80) units.
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2)
        touch(MotionEvent.ACTION_MOVE, toX, toY)
        touch(MotionEvent.ACTION_UP, toX, toY)
    }

    /** Two fingers moving apart from [from] to [to] px each side of (cx, cy); spans start over the minimum scaling span. */
    private fun pinch(cx: Float, cy: Float, from: Float, to: Float) {
        val down = SystemClock.uptimeMillis()
        // Two finger pointers, with ids 0 and 1.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Both fingers sit on the horizontal line through (cx, cy), so the span is 2 × d: from =
        // 100 gives 200 px and to = 250 gives 500 px.
        fun coords(d: Float) = arrayOf(
            MotionEvent.PointerCoords().apply { x = cx - d; y = cy },
            MotionEvent.PointerCoords().apply { x = cx + d; y = cy }
        )
        fun send(action: Int, count: Int, d: Float, time: Long) {
            val e = MotionEvent.obtain(down, time, action, count, props, coords(d), 0, 0, 1f, 1f, 0, 0, 0, 0)
            canvas.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 1, from, down)
        // The pointer index in the action bits marks pointer 1 as the one going down.
        send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from, down + 10)
        (1..5).forEach { send(MotionEvent.ACTION_MOVE, 2, from + (to - from) * it / 5, down + 10 + it * 20L) }
        // After five MOVEs 20 ms apart, each stepping d a fifth of the way (130, 160, 190, 220,
        // 250 for 100 to 250), the second finger lifts at the final span.
        send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, to, down + 200)
        send(MotionEvent.ACTION_UP, 1, to, down + 210)
    }

    @Test
    fun addedObjectGoesOnTopSelectedAndIsSavedWithItsLayer() {
        canvas.addNewEntity(info(1, 200, 100))
        canvas.addNewEntity(info(2, 100, 100, type = "WARDROBE_ITEM", x = 400f))
        assertEquals(2, canvas.currentEntity()!!.id)

        val saved = canvas.getAllEntities()
        assertEquals(listOf(1, 2), saved.map { it.objectId })
        assertEquals(listOf(0, 1), saved.map { it.info.mainLayer })
        // Types are handed on lower-cased.
        assertEquals(listOf("element", "wardrobe_item"), saved.map { it.type })
        // New objects carry no page-object id; the crop size is the image size.
        assertTrue(saved.all { it.id == null })
        assertEquals(200f, saved[0].info.cropWidth)
        // The x given when adding comes back unchanged for saving.
        assertEquals(400f, saved[1].info.x)
    }

    @Test
    fun tapSelectsTheTopmostObjectAndEmptySpaceClearsTheSelection() {
        // Both objects sit at page (0, 0): the first covers 0–400 and the second 0–200 each way.
        canvas.addNewEntity(info(1, 400, 400))
        canvas.addNewEntity(info(2, 200, 200))
        tap(150f, 150f) // page (300, 300): only the first object
        assertEquals(1, canvas.currentEntity()!!.id)
        tap(50f, 50f) // page (100, 100): both, the second is on top
        assertEquals(2, canvas.currentEntity()!!.id)
        // (500, 900) px is page (1000, 1800), which is outside both objects.
        tap(500f, 900f)
        assertNull(canvas.currentEntity())
        // With no selection the parameters are three nulls and a (1, 1) pair.
        assertEquals(Triple<Float?, Float?, Float?>(null, null, null) to (1f to 1f), canvas.giveMeCurrentEntittyParameters())
    }

    @Test
    fun dragMovesTheSelectedObjectInPageUnitsAndSnapsToTheCentreLine() {
        canvas.addNewEntity(info(1, 200, 100))
        drag(50f, 50f, 110f, 90f)
        // A (60, 40) px movement from (0, 0) gives (120, 80) units.
        assertEquals(120f, canvas.currentEntity()!!.x)
        assertEquals(80f, canvas.currentEntity()!!.y)
        assertEquals(View.GONE, vertical.visibility)

        // Centre at x 120 + 100 = 220; dragging by 159 px (318 units) lands 2 units short of 540.
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_MOVE, 259f, 100f)
        assertEquals(440f, canvas.currentEntity()!!.x) // snapped: centre exactly at 540
        assertEquals(View.VISIBLE, vertical.visibility)
        touch(MotionEvent.ACTION_UP, 259f, 100f)
        // Lifting the finger hides the guide again, and the snapped x is kept and is what saving
        // hands on.
        assertEquals(View.GONE, vertical.visibility)
        assertEquals(440f, canvas.getAllEntities().single().info.x)
    }

    @Test
    fun pinchScalesTheSelectedObjectAboutItsCentre() {
        canvas.addNewEntity(info(1, 200, 200, x = 100f, y = 100f))
        // The pinch is centred at (270, 480) px, page (540, 960), which is outside the object
        // (100–300 each way), so the scale goes to the selection wherever the fingers are. The
        // span grows from 200 to 500 px, a ratio of 2.5, and the check only asks for more than
        // 1.5.
        pinch(270f, 480f, 100f, 250f)
        val scaled = canvas.currentEntity()!!
        assertTrue("scale ${scaled.scale}", scaled.scale > 1.5f)
        // The centre (200, 200) stays where it was.
        assertEquals(200f, scaled.x + scaled.width * scaled.scale / 2, 0.5f)
        assertEquals(200f, scaled.y + scaled.height * scaled.scale / 2, 0.5f)
        // The saved scale is the same value as the live one.
        assertEquals(scaled.scale, canvas.getAllEntities().single().info.scale)
    }

    @Test
    fun layerOrderMovesTheSelectedObject() {
        (1..3).forEach { canvas.addNewEntity(info(it, 100, 100)) }
        fun order() = canvas.getAllEntities().map { it.objectId }
        // Object 3, added last, stays selected throughout: sending it to the bottom gives [3, 1,
        // 2], one step up gives [1, 3, 2], to the top gives [1, 2, 3] and one step down gives [1,
        // 3, 2].
        canvas.moveToBackground()
        assertEquals(listOf(3, 1, 2), order())
        canvas.moveToForward()
        assertEquals(listOf(1, 3, 2), order())
        canvas.moveToForeground()
        assertEquals(listOf(1, 2, 3), order())
        canvas.moveToBack()
        assertEquals(listOf(1, 3, 2), order())
        // mainLayer follows the list position, 0 to 2, after all the moves.
        assertEquals(listOf(0, 1, 2), canvas.getAllEntities().map { it.info.mainLayer })
    }

    @Test
    fun duplicateRemoveAndReplaceActOnTheSelection() {
        // A server object: not local, with object id 7 and page-object id 55.
        canvas.addNewEntity(info(1, 100, 100, type = "CATALOG_ITEM", x = 10f, y = 20f).apply { local = false; objectId = 7; this.id = 55 })
        canvas.duplicateEntity()
        val (original, copy) = canvas.getAllEntities()
        assertEquals(55, original.id)
        assertEquals(null, copy.id)
        assertEquals(7, copy.objectId)
        // The copy is offset by 40 units on each axis from (10, 20).
        assertEquals(50f to 60f, copy.info.x to copy.info.y)

        // The copy is selected after duplicating, so replacing acts on it: it keeps (50, 60), and
        // its scale is reset to 1 even though the new info says 2.
        canvas.replaceEntity(info(9, 300, 300, type = "CATALOG_ITEM").apply { scale = 2f })
        val replaced = canvas.getAllEntities()[1]
        assertEquals(9, replaced.objectId)
        assertEquals(50f to 60f, replaced.info.x to replaced.info.y)
        assertEquals(1f, replaced.info.scale)
        // giveMeEntityToCrop gives the selected object's image URL, here object 9's.
        assertEquals("http://127.0.0.1/img/9.png", canvas.giveMeEntityToCrop())

        // Removing takes the selected replacement and leaves nothing selected, so the second call
        // has nothing to act on.
        canvas.removeEntity()
        assertEquals(listOf(7), canvas.getAllEntities().map { it.objectId })
        canvas.removeEntity() // nothing selected: nothing happens
        assertTrue(canvas.entitiesNotEmpty())
    }

    @Test
    fun savedPageComesBackInItsLayerOrderAndPlace() {
        // As the server keeps a page: each object's centre and layer.
        val saved = listOf(
            ProjectObjectInfo(objectId = 1, type = "ELEMENT", x = 130f, y = 90f, scale = 1f, mainLayer = 1,
                cropWidth = 200f, cropHeight = 100f, width = 200f, height = 100f),
            ProjectObjectInfo(objectId = 2, type = "ELEMENT", x = 350f, y = 550f, scale = 1f, mainLayer = 0,
                cropWidth = 100f, cropHeight = 100f, width = 100f, height = 100f)
        )

        // Saved x and y are centres: (130, 90) for a 200 × 100 object gives top-left (30, 40), and
        // (350, 550) for 100 × 100 gives (300, 500). Objects come back ordered by mainLayer, so
        // object 2 at layer 0 is first.
        canvas.setEntities(saved)
        val again = canvas.getAllEntities()
        assertEquals(listOf(2, 1), again.map { it.objectId })
        assertEquals(listOf(300f to 500f, 30f to 40f), again.map { it.info.x to it.info.y })
        // Loading a page selects nothing.
        assertNull(canvas.currentEntity())
        canvas.clearViews()
        assertTrue(!canvas.entitiesNotEmpty())
    }
}
