/*
 * Creates MyFirebaseMessagingService with Robolectric and calls its callbacks directly, then
 * checks their effects in SettingsStorage and in the shadowed NotificationManager. Messages are
 * built from a Bundle: keys with the gcm.n. prefix make the Firebase messaging library treat the
 * message as a notification with a title and body, while a bundle without them is data-only.
 */
package com.veltania.dressup.domain.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.storage.SettingsStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The messaging service's own callbacks store the token and show the push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * setupService creates the service and runs its onCreate, as the system would before
     * delivering callbacks.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    @Test
    fun newTokenIsStoredForSignIn() {
        service.onNewToken("token-42")
        // The token is read straight from the shared preferences under FCM_TOKEN, where a later
        // sign-in can pick it up.
        assertEquals("token-42", SettingsStorage(context).sharedPref.getString("FCM_TOKEN", null))
    }

    @Test
    fun notificationMessageIsShownAndOpensMainActivity() {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New look")
            putString("gcm.n.body", "Your stylist sent a look")
        })
        service.onMessageReceived(message)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel exists after the first message, so showing the notification also creates it.
        assertNotNull(manager.getNotificationChannel("n2b_push"))
        // The notification is looked up under the service's fixed id, so a later notification
        // replaces this one.
        val notification = shadowOf(manager).getNotification(MyNotificationManager.ID_SMALL_NOTIFICATION)
        assertEquals("New look", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your stylist sent a look", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(R.drawable.ic_heart_filled, notification.smallIcon.resId)
        // The saved intent behind the PendingIntent shows what a tap would launch.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // A data-only message shows nothing new.
        manager.cancelAll()
        // After cancelAll, a message with only data keys leaves the list empty, so it posts
        // nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("key", "value") }))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
