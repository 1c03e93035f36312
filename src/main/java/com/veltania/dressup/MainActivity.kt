/*
 * Sets up the activity's startup services. onCreate shows the layout, asks Google Play services to
 * become available, starts Firebase, stores the messaging token and logs a one-time first_open
 * event using flags kept in SettingsStorage. It then puts the screen size into Constants and an
 * event logger into AppMetricaYandexHelperAndFacebook, and asks Play for an immediate in-app
 * update whose result comes back through activityResultLauncher. Every touch also hides the soft
 * keyboard when a view has focus.
 */
package com.veltania.dressup

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.ui.utils.AppMetricaYandexHelperAndFacebook
import com.veltania.dressup.ui.utils.Constants
import timber.log.Timber

class MainActivity : AppCompatActivity() {

    /**
     * Assigned inside onCreate's try block; if getInstance throws first, the property stays unset
     * and reading it raises UninitializedPropertyAccessException.
     */
    lateinit var analytics: FirebaseAnalytics

    /**
     * Runs before any child view sees the touch, so each tap dismisses the keyboard while super
     * still delivers the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(currentFocus!=null) {
            val inputManager: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The returned Task is not awaited, so Firebase setup goes ahead whether or not Play
        // services become available.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        FirebaseApp.initializeApp(this)

        try {
            // The token arrives after onCreate returns, and a failed fetch is dropped. commit
            // writes synchronously, so FCM_TOKEN is saved before the log line runs.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener {
                    if (!it.isSuccessful) {
                        return@addOnCompleteListener
                    }

                    val token = it.result

                    val storage = SettingsStorage(this)
                    val editor = storage.sharedPref.edit()
                    editor.putString("FCM_TOKEN", token)
                    editor.commit()
                    Timber.tag("n2firebasetoken").e(token)
                }
            analytics = FirebaseAnalytics.getInstance(this)
            try {
                val storage = SettingsStorage(this)

                // A missing key reads as false, so only the first launch logs first_open and sets
                // the flag. A throw here is caught by the inner block and does not reach the outer
                // catch.
                val sharedFirstOpen = storage.sharedPref.getBoolean(Constants.SHARED_FIRST_OPEN, false)

                if (!sharedFirstOpen) {
                    val params = bundleOf("FirstOpen" to "True")
                    analytics.logEvent("first_open", params)

                    val editor = SettingsStorage(this).sharedPref.edit()
                    editor.putBoolean(Constants.SHARED_FIRST_OPEN, true)
                    editor.commit()
                }
            } catch (e: Exception) {
                Timber.tag("n2analyticserror").e(e.toString())
            }

        } catch (e: Exception) {
            Timber.tag("n2firebaseerror").e(e.toString())
        }

        // These are static fields, so any reader sees the pixel size measured in the latest
        // onCreate.
        Constants.screenWidth = windowManager.defaultDisplay.width
        Constants.screenHeight = windowManager.defaultDisplay.height

        AppMetricaYandexHelperAndFacebook.logger = AppEventsLogger.newLogger(this)

        updateApp()
    }

    /**
     * Only an available update that allows IMMEDIATE mode starts the flow; any other state just
     * logs the availability code.
     */
    private fun updateApp() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Timber.tag("MyActivity").e("update is preparing")
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
            Timber.tag("MyActivity").e("update is ... "+appUpdateInfo.updateAvailability())
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; it only logs the result code.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                Timber.tag("MyActivity").v("Update flow completed!")
            }
            RESULT_CANCELED -> {
                Timber.tag("MyActivity").v("User cancelled Update flow!")
            }
            else -> {
                Timber.tag("MyActivity").v("Update flow failed with resultCode:" + result.resultCode)
            }
        }
    }
}
