/*
 * Context extensions that start implicit intents (view a link, share text, compose mail, open a
 * messenger link), convert dp to pixels, and turn resources and files into Uris, colors and
 * typefaces. openUrl and share return false when no activity can handle the intent. email lets
 * that exception through.
 */
package com.veltania.dressup.ui.utils

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import java.io.File

@Deprecated(
    "Use *.dp to create dp",
    ReplaceWith("(value * resources.displayMetrics.density).toInt()")
)
/**
 * The result is truncated toward zero: 10 dp at density 2.75 gives 27.5, which is returned as 27.
 */
fun Context.dpToPx(value: Int) = (value * resources.displayMetrics.density).toInt()

@Deprecated(
    "Use *F.dp to create dp",
    ReplaceWith("(value * resources.displayMetrics.density).toInt()")
)
fun Context.dpToPx(value: Float) = (value * resources.displayMetrics.density).toInt()

/**
 * Returns false only when no activity handles the link. newTask adds FLAG_ACTIVITY_NEW_TASK, which
 * a non-activity context needs in order to start an activity.
 */
fun Context.openUrl(url: String, newTask: Boolean = false): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * Builds a content Uri through FileProvider with a fixed authority. FileProvider rejects files
 * outside the paths configured for that authority.
 */
fun Context.getUriForFile(file: File): Uri {
    return FileProvider.getUriForFile(this, "com.veltania.dressup.provider", file)
}

/**
 * The send intent is always wrapped in an untitled chooser. The subject defaults to an empty
 * string and is still added as an extra.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    return try {
        startActivity(Intent.createChooser(intent, null))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * Unlike share and openUrl, nothing is caught here.
 */
fun Context.email(email: String, title: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:$email")
    startActivity(
        Intent.createChooser(
            intent,
            title
        )
    )
}


/**
 * Creates an Intent for the action, lets body configure it, and returns it unsent.
 */
fun intent(action: String, body: Intent.() -> Unit): Intent {
    val intent = Intent(action)
    body(intent)
    return intent
}


fun Context.resourceUri(resourceId: Int): Uri {
    val resources = resources
    return Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resourceId)).appendPath(
            resources.getResourceTypeName(resourceId)
        )
        .appendPath(resources.getResourceEntryName(resourceId)).build()
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}
fun Context.getFont(@FontRes fontRes: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontRes)
}

/**
 * Tries the link in one specific app package first. If that throws for any reason, it falls back
 * to openUrl with the same link and the new-task flag, and ignores that call's result.
 */
fun Context.telegramIntent(tp: String) {
    try {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$tp"))
        i.setPackage("org.telegram.messenger")
        startActivity(i)

    } catch (e: Exception) {
        openUrl("https://t.me/$tp", true)
    }
}

/**
 * Plain-function alias, so Java callers get a static method named telegramIntentFor.
 */
@JvmName("telegramIntentFor")
fun telegramIntent(context: Context, tp: String) = context.telegramIntent(tp)
