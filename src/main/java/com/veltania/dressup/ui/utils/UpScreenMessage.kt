/*
 * Shows a short banner inside a given ViewGroup. Callers first set one view id with initialize and
 * register a MessageParams for each integer type. showMessage then inflates that type's layout,
 * tags it with the shared id, fills in the text and colours, and adds it to the container. The
 * extension functions at the end only pick the type number.
 */
package com.veltania.dressup.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

private const val DEFAULT_AUTO_HIDE_DELAY = 3000L

/**
 * Short message shown over the top of a screen. Each message type is registered once (App does it
 * for 1 negative, 2 positive, 3 neutral) with its layout, view ids and colours. A new message
 * replaces the one still shown in the same container; each hides itself after 3 seconds.
 */
object UpScreenMessage {

    class MessageParams(
        @LayoutRes val layoutRes: Int,
        @IdRes val textViewId: Int,
        @IdRes val cardViewId: Int,
        @ColorRes val background: Int,
        @ColorRes val textColor: Int
    )

    /**
     * Stays View.NO_ID until initialize runs, and the banner gets this id.
     */
    private var containerViewId: Int = View.NO_ID
    private val messageTypes = mutableMapOf<Int, MessageParams>()

    fun initialize(containerViewId: Int) {
        this.containerViewId = containerViewId
    }

    fun registerMessageType(type: Int, params: MessageParams) {
        messageTypes[type] = params
    }

    fun showMessage(message: String, type: Int, container: ViewGroup) {
        // A type that was never registered shows nothing and gives no error.
        val params = messageTypes[type] ?: return
        // Finds the banner still on screen by the shared id and detaches it from whatever parent
        // it has, so only one shows.
        container.findViewById<View>(containerViewId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val context = container.context
        val view = LayoutInflater.from(context).inflate(params.layoutRes, container, false)
        // Setting this id lets the next showMessage call find this banner at the removal step
        // above.
        view.id = containerViewId
        view.findViewById<TextView>(params.textViewId)?.apply {
            text = message
            setTextColor(ContextCompat.getColor(context, params.textColor))
        }
        view.findViewById<View>(params.cardViewId)?.let { card ->
            val color = ContextCompat.getColor(context, params.background)
            // A CardView keeps its own rounded background, so the colour goes through
            // setCardBackgroundColor rather than replacing the background.
            if (card is CardView) card.setCardBackgroundColor(color) else card.setBackgroundColor(color)
        }
        container.addView(view)
        // The timer removes this exact view object, so an older banner's timer cannot take away a
        // newer one.
        view.postDelayed({ container.removeView(view) }, DEFAULT_AUTO_HIDE_DELAY)
    }
}

fun UpScreenMessage.showErrorMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 1, container)

fun UpScreenMessage.showSuccessMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 2, container)

fun UpScreenMessage.showNeutralMessage(
    message: String,
    container: ViewGroup
) = showMessage(message, 3, container)
