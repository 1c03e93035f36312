/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is written to the settings shared
 * preferences under FCM_TOKEN. A message that carries a notification payload is handed to
 * MyNotificationManager together with an intent that opens MainActivity, while messages without
 * that payload are dropped. Exceptions from building or posting the notification are logged rather
 * than propagated.
 */
package com.veltania.dressup.domain.push

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veltania.dressup.MainActivity
import com.veltania.dressup.data.storage.SettingsStorage
import org.json.JSONException
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.tag("firebaseNewToken").e(token)

        val settingsStorage = SettingsStorage(applicationContext)
        with (settingsStorage.sharedPref.edit()) {
            putString("FCM_TOKEN", token)
            // commit writes synchronously and returns only after the preference is stored, whereas
            // apply would return before the write finished.
            commit()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification payloads are shown, so a message carrying data alone produces no
        // notification at all.
        if (remoteMessage.notification != null) {
            try {
                sendPushNotification(remoteMessage)
            } catch (exception: Exception) {
                Timber.tag(TAG).e("Exception: ${exception.message}")
            }
        }
    }

    private fun sendPushNotification(remoteMessage: RemoteMessage) {
        try {
            val mNotificationManager = MyNotificationManager(applicationContext)
            val intent = Intent(applicationContext, MainActivity::class.java)
            // The !! assertions hold because onMessageReceived calls this only after checking that
            // the notification is not null.
            mNotificationManager.showNotification(
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body,
                intent
            )
            Timber.tag("Notification").d("Sent notification ${remoteMessage.notification?.title} ${remoteMessage.notification?.body}")
        } catch (jsonException: JSONException) {
            Timber.tag(TAG).e("Json Exception: ${jsonException.message}")
        } catch (exception: Exception) {
            Timber.tag(TAG).e("Exception: ${exception.message}")
        }
    }

    companion object {
        private const val TAG = "FirebasePush"
    }
}
