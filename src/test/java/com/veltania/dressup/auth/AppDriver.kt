package com.veltania.dressup.auth

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.start.StartDriver
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.splash.SplashFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app from MainActivity against the stub backend, the way a user would. */
object AppDriver {
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Clean backend, no stored token, no onboarding: the next start shows the phone screen. */
    fun freshStart() {
        StubBackend.start()
        StubBackend.reset()
        TokenStorage(ApplicationProvider.getApplicationContext()).token = null
        koin<SettingsUseCase>().setNeedToShowOnboarding(false)
    }

    /** Signs an account up through the app's AuthUseCase and keeps its token, as a returning start would. */
    fun signUp(phone: String, name: String?) = runBlocking {
        val auth = koin<AuthUseCase>()
        auth.sendSms(phone, true)
        auth.sendCode(phone, StubBackend.lastSmsCode(phone)!!)
        if (name != null) auth.saveName(name)
    }

    /** Starts MainActivity and taps through the splash video. */
    fun launch(): FragmentActivity {
        StartDriver.installProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("splash") { current(activity) is SplashFragment && current(activity)?.view != null }
        current(activity)!!.requireView().findViewById<View>(R.id.videoView).performClick()
        return activity
    }

    fun nav(activity: FragmentActivity): NavController = StartDriver.nav(activity)

    fun current(activity: FragmentActivity): Fragment? = StartDriver.current(activity)

    /** Waits for a screen of type T with its view. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity): T = StartDriver.screen(activity)

    /** Runs the main looper (its clock too) until [cond] holds; the network answers on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) = StartDriver.waitUntil(what, timeoutMs, cond)

    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    /** The text of the top message the screen shows (UpScreenMessage), or null. */
    fun upMessage(activity: FragmentActivity): String? =
        activity.window.decorView.findViewById<View>(R.id.up_screen_message_id)
            ?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text?.toString()
}
