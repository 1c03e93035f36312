/*
 * Posts a single high-importance notification that opens the given intent when tapped. Each call
 * builds a PendingIntent, registers the channel, builds the notification and posts it. Every call
 * uses the fixed id 235, so a newer notification replaces an earlier one that is still shown.
 * Failures while posting are logged, not thrown.
 */
package com.veltania.dressup.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.veltania.dressup.R
import timber.log.Timber

class MyNotificationManager(private val mCtx: Context) {
    fun showNotification(title: String?, message: String?, intent: Intent?) {
        val pendingIntent: PendingIntent
        // From API 31 a mutability flag is required; below that, FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent that uses request code 0.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(mCtx, 0, intent,
                PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(mCtx, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        try {

            val notificationManager =
                mCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: NotificationCompat.Builder
            val name = "n2b_push"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(name, mCtx.getString(R.string.app_name), importance)

            // Creating a channel whose id already exists only updates its name, so this can run on
            // every call.
            notificationManager.createNotificationChannel(mChannel)
            builder = NotificationCompat.Builder(mCtx, name)
                .setSmallIcon(R.drawable.ic_heart_filled)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // The fixed id means a new notification overwrites the previous one rather than
            // stacking.
            notificationManager.notify(ID_SMALL_NOTIFICATION, builder.build())
        } catch (e: Exception) {
                Timber.tag("exception").e(e.toString())
        }

    }

    companion object {
        const val ID_SMALL_NOTIFICATION = 235
    }
}
