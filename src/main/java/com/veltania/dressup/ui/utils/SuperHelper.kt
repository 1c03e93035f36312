/*
 * Groups separate UI helpers: list exclusion, opening links, drawing a view into a bitmap, judging
 * color darkness, a one-shot delay, cropping transparent bitmap borders and an open range test.
 * Most are extension functions declared inside the object. Callers must bring them into scope,
 * either by importing them from SuperHelper or by calling inside with(SuperHelper).
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import timber.log.Timber

object SuperHelper {

    /**
     * True only when the string equals no entry; an empty list gives true.
     */
    infix fun String.isNot(list: List<String>): Boolean {
        return list.all { string ->
            this != string
        }
    }

    fun Context.openLink(link: String) {
        val uri = Uri.parse(link)
        // startActivity throws ActivityNotFoundException when nothing can handle the URI.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Plain form for Java callers; without the JVM name it would share the extension's compiled
     * signature.
     */
    @JvmName("openLinkFor")
    fun openLink(context: Context, link: String) = context.openLink(link)

    fun View.loadBitmapFromView(): Bitmap {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The first, unconstrained measure picks the path. A view with a measured size is drawn at
        // its current bounds into a bitmap sized by its layout params. Otherwise it is measured
        // again and laid out from the origin at its measured size.
        return if (measuredHeight > 0 && measuredWidth > 0) {
            val image: Bitmap = Bitmap.createBitmap(
                layoutParams.width,
                layoutParams.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(image)
            layout(left, top, right, bottom)
            draw(c)
            image
        } else {
            measure(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val image: Bitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(image)
            layout(0, 0, measuredWidth, measuredHeight)
            draw(c)
            image
        }
    }

    /**
     * Checks whether the color is dark; used to choose black or white drawables in UI.
     * @return true if the darkness (0 - white, 1 - black) is at least 0.5
     */
    fun Int.isColorDark(): Boolean {
        // Uses luma weights on 0–255 channels; e.g. pure red gives darkness 0.701 (dark) and gray
        // 128 gives 0.498 (light).
        val darkness = (1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(
            this
        )) / 255)
        return darkness >= 0.5
    }

    fun simpleDelay(seconds: Double, finish: () -> Unit) {
        // Seconds become milliseconds, e.g. 1.5 gives 1500; the 100 ms ticks do nothing, and
        // exceptions from finish are logged rather than thrown.
        object : CountDownTimer((seconds * 1000).toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try {
                    finish()
                } catch (e: Exception) {
                    Timber.tag("SIMPLE_DELAY_EXCEPTION").e(e.toString())
                }
            }
        }.start()
    }

    /**
     * Crops the fully transparent borders of the bitmap.
     */
    fun untransparent(source: Bitmap): Bitmap {
        var imgHeight: Int = source.height
        var imgWidth: Int = source.width
        var smallX = 0
        var smallY = 0
        val pixels = IntArray(source.width * source.height)
        // Row-major copy: pixel (x, y) sits at x + y * width, and a pixel counts as content
        // whenever its packed ARGB value is nonzero.
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)

        // leftmost column with a non-transparent pixel
        left@ for (x in 0 until source.width) {
            for (y in 0 until source.height) {
                if (pixels[x + y * source.width] != 0) {
                    smallX = x
                    break@left
                }
            }
        }
        // topmost row with a non-transparent pixel
        top@ for (y in 0 until source.height) {
            for (x in smallX until source.width) {
                if (pixels[x + y * source.width] != 0) {
                    smallY = y
                    break@top
                }
            }
        }
        // exclusive right bound of the content
        right@ for (x in source.width - 1 downTo smallX) {
            for (y in source.height - 1 downTo smallY) {
                if (pixels[x + y * source.width] != 0) {
                    imgWidth = x + 1
                    break@right
                }
            }
        }
        // exclusive bottom bound of the content
        bottom@ for (y in source.height - 1 downTo smallY) {
            for (x in source.width - 1 downTo smallX) {
                if (pixels[x + y * source.width] != 0) {
                    imgHeight = y + 1
                    break@bottom
                }
            }
        }
        // Right and bottom bounds are exclusive: a 4x3 image whose only content is at (1, 1) gives
        // a 1x1 crop at (1, 1). A fully transparent source keeps the defaults and spans the whole
        // image.
        val bmp = Bitmap.createBitmap(
            source,
            smallX,
            smallY,
            imgWidth - smallX,
            imgHeight - smallY
        )
        return bmp
    }

    fun Float.inBetween(x: Float, y: Float): Boolean {
        // Both ends are excluded, so 1f.inBetween(1f, 2f) is false.
        return this > x && this < y
    }
}
