/*
 * Provides visibility shortcuts and a snapshot of a view into a bitmap. On Android O and later,
 * captureView asks PixelCopy to copy the view's on-screen rectangle from the activity window. The
 * result code arrives in a callback on the main looper. On older versions, the view is drawn
 * straight onto an RGB_565 canvas.
 */
package com.veltania.dressup.ui.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import java.io.ByteArrayOutputStream

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Unlike hide, keeps the view's space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

// Получение изображения вьюшки
fun View.captureView(activity: androidx.fragment.app.FragmentActivity): Bitmap {
    val stream = ByteArrayOutputStream()
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val bitmap =
            Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        // Window coordinates of the view's top-left corner, combined with its width and height to
        // form the source rectangle.
        val locationOfViewInWindow = IntArray(2)
        this.getLocationInWindow(locationOfViewInWindow)
        android.view.PixelCopy.request(
            activity.window,
            Rect(
                locationOfViewInWindow[0],
                locationOfViewInWindow[1],
                locationOfViewInWindow[0] + this.width,
                locationOfViewInWindow[1] + this.height
            ),
            bitmap,
            { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                // possible to handle other result codes ...
            },
            Handler(Looper.getMainLooper())
        )
        return bitmap
    } else {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        // Detaches the bitmap from the canvas once drawing is done.
        canvas.setBitmap(null)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return bitmap
    }
}
